// Stand-in for the media player library's queue observer.
package app.player;

import com.google.android.gms.internal.ads.rt;

public class QueueObserver {
    public rt collector;
}
