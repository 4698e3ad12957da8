// Stand-in for a Google Mobile Ads SDK internal ad client (shrunk name).
package com.google.android.gms.internal.ads;

public interface od {
    void h(String id, String reason);
}
