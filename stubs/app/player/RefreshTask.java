// Stand-in for a Google Mobile Ads SDK internal refresh task.
package app.player;

public interface RefreshTask {
    void perform();
}
