// Stand-in for Google Mobile Ads' internal mediation adapter provider (the ad service is not rebuilt): no adapters.
package com.google.android.gms.internal.ads;

public final class r9_2 {
}
