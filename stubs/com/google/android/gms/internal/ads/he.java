// Stand-in for the Google Mobile Ads SDK's measurement manager proxy (shrunk name).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import app.binder.BinderWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

public class he extends BinderWrapper implements ie {
    public he(IBinder binder) {
        super(binder);
    }

    @Override
    public void w2(IObjectWrapper context, o9_2 proxy) {
    }
}
