// Stand-in for the Google Mobile Ads SDK's offline ping sender (shrunk name).
package com.google.android.gms.ads.internal.util;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface e_2 {
    void zzf(IObjectWrapper context) throws RemoteException;
}
