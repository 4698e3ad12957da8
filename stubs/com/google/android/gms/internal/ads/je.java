// Stand-in for a Google Mobile Ads SDK internal listener chain (shrunk name).
package com.google.android.gms.internal.ads;

public class je {
    public Object d;
}
