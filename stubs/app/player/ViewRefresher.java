// Stand-in for a Google Mobile Ads SDK internal view refresher.
package app.player;

public interface ViewRefresher {
    void refresh();
}
