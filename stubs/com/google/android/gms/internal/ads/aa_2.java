// Stand-in for a Google Mobile Ads SDK internal mediation adapter callback (shrunk name).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface aa_2 {
    void b0() throws RemoteException;

    void p3(Object error) throws RemoteException;

    void l4(int code, String message) throws RemoteException;

    void O(int code) throws RemoteException;
}
