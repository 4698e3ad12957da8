// Stand-in for a Google Mobile Ads SDK internal mediation load callback (shrunk name).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.player.AdMapperAdapter;

public interface va_2 {
    void a(String message) throws RemoteException;

    void P2(AdMapperAdapter adapter) throws RemoteException;

    void b(Object error) throws RemoteException;
}
