// Stand-in for a Google Mobile Ads SDK internal context dispatcher.
package app.tasks;

import android.content.Context;

public interface ContextDispatcher {
    void dispatch(Context context, Object payload, boolean first, boolean second);
}
