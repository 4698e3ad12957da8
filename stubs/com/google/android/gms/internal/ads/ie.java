// Stand-in for the Google Mobile Ads SDK's measurement manager interface (shrunk name).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ie {
    void w2(IObjectWrapper context, o9_2 proxy) throws RemoteException;
}
