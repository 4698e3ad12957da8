// Stand-in for the media player library's source event listener entry.
package player;

import android.os.Handler;

public class SourceEventEntry {
    public SourceEventEntry(Handler handler, Object listener) {
    }
}
