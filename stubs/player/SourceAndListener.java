// Stand-in for the media player library's source, caller and listener triple.
package player;

import com.google.android.gms.internal.ads.fg;

public class SourceAndListener {
    public final MediaSource source;
    public final SourceCaller caller;
    public final fg eventListener;

    public SourceAndListener(MediaSource source, SourceCaller caller, fg eventListener) {
        this.source = source;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
