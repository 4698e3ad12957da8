// Stand-in for a Google Mobile Ads SDK internal mediation request (shrunk name).
package com.google.android.gms.internal.ads;

import mediation.AdMapper;

public class ja_2 {
    public Object a;
    public AdMapper g;
}
