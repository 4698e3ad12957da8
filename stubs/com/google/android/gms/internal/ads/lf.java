// Stand-in for a Google Mobile Ads SDK internal remote task (shrunk name).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface lf {
    void j() throws RemoteException;
}
