// Stand-in for the Google Mobile Ads SDK's future helpers (shrunk name).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.player.ListenableTask;

public final class pj {
    public static ListenableTask r(Object future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return (ListenableTask) future;
    }
}
