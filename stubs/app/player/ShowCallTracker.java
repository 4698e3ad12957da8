// Stand-in for a Google Mobile Ads SDK internal show call tracker.
package app.player;

public abstract class ShowCallTracker {
    public boolean timedOut;

    public abstract void fail(ShowException failure);
}
