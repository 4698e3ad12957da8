// Stand-in for a Google Mobile Ads SDK internal event value (shrunk name).
package com.google.android.gms.internal.ads;

public class b3_2 {
}
