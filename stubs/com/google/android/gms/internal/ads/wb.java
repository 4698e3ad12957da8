// Stand-in for a Google Mobile Ads SDK internal refresh holder (shrunk name).
package com.google.android.gms.internal.ads;

public class wb {
    public Object c;
}
