// Stand-in for the media player library's period queue tracker.
package app.player;

import com.google.android.gms.internal.ads.yj;

public abstract class PeriodQueueTracker {
    public Object queue;
    public QueueItem firstItem;
    public QueueItem currentItem;
    public Object activeItem;
    public Object periodInfo;

    /**
     * Always returns first; the library searches the queue.
     */
    public static Object findActive(PlayerState state, yj queue, QueueItem first, PeriodInfo period) {
        return first;
    }

    public abstract void refresh(Object snapshot);
}
