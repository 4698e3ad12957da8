// Stand-in for the Google Mobile Ads SDK's ad shield initializer.
package app.player;

import android.content.Context;
import android.os.ConditionVariable;

public class ShieldInitializer {
    public static final ConditionVariable READY = new ConditionVariable();
    public static ShieldClient client;
    public Boolean enabled;
    public ContextHolder contextHolder;

    public static class ContextHolder {
        public Context context;
    }
}
