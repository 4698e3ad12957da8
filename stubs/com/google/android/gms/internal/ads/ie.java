// Stand-in for the Google Mobile Ads SDK's measurement manager interface (shrunk name).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import remote.WrappedObject;

public interface ie {
    void w2(WrappedObject<?> context, o9_2 proxy) throws RemoteException;
}
