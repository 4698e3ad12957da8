// Stand-in for the asset delivery library's listener registry and session state (shrunk name).
package com.google.android.play.core.assetpacks;

import android.os.Handler;

import app.oblanex.SessionGuard;

public class e_2 {
    public Object e;
    public boolean f;
    public SessionGuard g;
    public Handler o;
    public Source i_3;

    public void b() {
    }

    public interface Source {
        Trigger a();
    }

    public interface Trigger {
        void a();
    }
}
