// Stand-in for the Google Mobile Ads SDK's combined ad listener.
package app.player;

public interface CombinedAdListener extends AdEventListener, AdStateListener {
}
