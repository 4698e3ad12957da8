// Stand-in for a Google Mobile Ads SDK internal ad client.
package app.player;

public interface AdClient {
}
