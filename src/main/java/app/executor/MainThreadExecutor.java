/*
 * Runs tasks on the main looper's thread. In mode 1, a call made on the main thread runs the task
 * at once; if the task throws, the throwable may be reported through CrashReporter and is then
 * rethrown. All other calls, and every call in any other mode, are posted to the handler.
 */
package app.executor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdServices;

import crash.CrashReporter;

import threading.MainHandler;

import java.util.concurrent.Executor;

import player.FeatureFlags;

public class MainThreadExecutor implements Executor {

    public final Handler handler;
    public final int mode;

    /**
     * Mode 1 builds a MainHandler on the main looper; any other value builds a plain Handler on
     * that looper.
     */
    public MainThreadExecutor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                handler = new MainHandler(Looper.getMainLooper());
                return;
            default:
                handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    /**
     * The given handler is used as is for every mode; the mode still decides how execute
     * dispatches.
     */
    public MainThreadExecutor(Handler handler, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.handler = handler;
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        switch (this.mode) {
            case 1:
                // Only a call made on the main thread runs inline; from any other thread the task
                // is queued, so it runs later and its throwables never reach this catch.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        runnable.run();
                        return;
                    } catch (Throwable th) {
                        Context context = AdServices.instance.contextHolder.context;
                        if (context != null) {
                            // Report only when the flag is on; an unreadable flag counts as off.
                            boolean reportingEnabled;
                            try {
                                reportingEnabled = (Boolean) FeatureFlags.crashReporting.get();
                            } catch (IllegalStateException e) {
                                reportingEnabled = false;
                            }
                            if (reportingEnabled) {
                                CrashReporter.report(context, th);
                            }
                        }
                        // The throwable is rethrown whether or not it was reported, including when
                        // no context is held.
                        throw th;
                    }
                } else {
                    this.handler.post(runnable);
                    return;
                }
            default:
                this.handler.post(runnable);
                return;
        }
    }
}
