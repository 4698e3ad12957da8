// Stand-in for the Google Mobile Ads SDK's service registry.
package ads;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public final class AdServices {
    public static AdServices instance;
    public static AdServices INSTANCE;

    public ContextHolder contextHolder;
    public Clock clock;
    public SdkRuntime runtime;

    public static final class ContextHolder {
        public Context context;
    }

    public interface SdkRuntime {
        Object settings();

        void reportError(Throwable failure, String where);
    }
}
