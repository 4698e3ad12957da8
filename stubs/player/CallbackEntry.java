// Stand-in for the media player library's callback listener entry.
package player;

import android.os.Handler;

public class CallbackEntry {
    public CallbackEntry(Handler handler, Object listener) {
    }
}
