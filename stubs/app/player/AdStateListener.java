// Stand-in for the Google Mobile Ads SDK's ad state listener.
package app.player;

public interface AdStateListener {
}
