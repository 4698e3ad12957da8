// Stand-in for the Google Mobile Ads SDK's main-thread handler.
package threading;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
