// Stand-in for Play Billing's internal logger and buy-intent bundle readers.
package billinglog;

import android.os.Bundle;
import android.util.Log;

public final class BillingLogger {
  public static void logInfo(String tag, String message) {
    Log.i(tag, message);
  }

  public static void logWarning(String tag, String message) {
    Log.w(tag, message);
  }

  /** The bundle's RESPONSE_CODE; 6 (error) when it has none. */
  public static int getResponseCode(Bundle bundle, String tag) {
    if (bundle == null || !bundle.containsKey("RESPONSE_CODE")) {
      logWarning(tag, "No response code in the buy intent bundle");
      return 6;
    }
    return bundle.getInt("RESPONSE_CODE");
  }

  public static String getDebugMessage(Bundle bundle, String tag) {
    return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
  }
}
