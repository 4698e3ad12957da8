// Stand-in for a Google Mobile Ads SDK internal database function (shrunk name).
package com.google.android.gms.internal.ads;

public interface bi {
    Object apply(Object db);
}
