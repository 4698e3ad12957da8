// Stand-in for the consent SDK's main-thread handler holder.
package app.webview;

import android.os.Handler;

public final class HandlerHolder {
    public static Handler handler;
}
