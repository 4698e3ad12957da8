// Stand-in for a Google Mobile Ads SDK internal value provider.
package app.player;

public interface ValueProvider {
    Object provide();
}
