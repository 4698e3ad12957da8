// Stand-in for the Google Mobile Ads SDK's offline ping sender (shrunk name).
package com.google.android.gms.ads.internal.util;

import android.os.RemoteException;

import wrappers.ObjectHolder;

public interface e_2 {
    void zzf(ObjectHolder<?> context) throws RemoteException;
}
