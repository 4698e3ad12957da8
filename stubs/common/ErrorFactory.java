// Stand-in for the Google Mobile Ads SDK's error parcel factory.
package common;

import com.google.android.gms.ads.a_2;

public final class ErrorFactory {
    public static Object create(int code, String message, Object cause) {
        return new a_2(code, message, null);
    }
}
