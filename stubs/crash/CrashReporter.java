// Stand-in for the Google Mobile Ads SDK's crash reporter.
package crash;

import android.content.Context;

public final class CrashReporter {
    public static void report(Context context, Throwable failure) {
    }
}
