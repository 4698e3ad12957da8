// Stand-in for the asset delivery library's tagged logger.
package internal;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int level, String format, Object[] args) {
        Log.println(level, tag, String.format(format, args));
    }
}
