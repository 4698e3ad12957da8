// Stand-in for a Google Mobile Ads SDK internal request (shrunk name).
package com.google.android.gms.internal.ads;

public class di {
}
