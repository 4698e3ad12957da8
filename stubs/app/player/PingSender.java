// Stand-in for the Google Mobile Ads SDK's ping sender.
package app.player;

public interface PingSender {
}
