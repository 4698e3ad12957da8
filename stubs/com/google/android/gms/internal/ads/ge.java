// Stand-in for a Google Mobile Ads SDK internal listener type (shrunk name).
package com.google.android.gms.internal.ads;

public interface ge {
}
