// Stand-in for the media player library's media source.
package player;

import android.os.Handler;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.l_2;

public abstract class MediaSource {
    public SourceTimeline timeline;
    public EventDispatcher callbackDispatcher;

    public abstract void prepareSource(SourceCaller caller, SourceInfo info);

    public abstract void releasePeriod(l_2 period);

    public abstract void disable(SourceCaller caller);

    public abstract void release(SourceCaller caller);

    public abstract void addEventListener(Handler handler, fg listener);

    public abstract void removeEventListener(fg listener);

    public abstract void removeCallbackListener(fg listener);
}
