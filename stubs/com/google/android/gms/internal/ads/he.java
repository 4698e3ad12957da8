// Stand-in for the Google Mobile Ads SDK's measurement manager proxy (shrunk name).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import app.binder.BinderWrapper;
import remote.WrappedObject;

public class he extends BinderWrapper implements ie {
    public he(IBinder binder) {
        super(binder);
    }

    @Override
    public void w2(WrappedObject<?> context, o9_2 proxy) {
    }
}
