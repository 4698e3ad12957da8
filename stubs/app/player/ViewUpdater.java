// Stand-in for a Google Mobile Ads SDK internal view updater.
package app.player;

public interface ViewUpdater {
    void update();
}
