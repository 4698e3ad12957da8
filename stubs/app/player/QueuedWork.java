// Stand-in for a Google Mobile Ads SDK internal queued work item.
package app.player;

public interface QueuedWork {
    void process();
}
