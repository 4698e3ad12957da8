// Stand-in for the asset delivery library's context holder.
package app.oblanex;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {
    }
}
