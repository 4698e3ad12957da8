// Stand-in for a Google Mobile Ads SDK internal request controller.
package app.player;

import com.google.android.gms.internal.ads.di;

public class RequestController {
    public Listener listener;

    public interface Listener {
        void onRequestLoaded(di request);

        void onRequestFailed(di request, Throwable error);
    }
}
