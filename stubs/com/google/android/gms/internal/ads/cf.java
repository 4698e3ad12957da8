// Stand-in for a Google Mobile Ads SDK internal message source (shrunk name).
package com.google.android.gms.internal.ads;

public class cf {
}
