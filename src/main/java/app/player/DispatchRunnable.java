/*
 * Wraps one target object and an integer kind in a single Runnable; run switches on the kind to
 * perform one action on that target. The constructor overload fixes the kind, and each target type
 * gets its own value from 0 to 29. The actions complete or fail pending results, build JSON
 * payloads, drain queues, initialize a client and look up methods by reflection. Kind 29 has no
 * case of its own and reaches default, which treats the target as a ConsentBridge. Only the
 * deadline action clears target, so that runnable does its timeout work once.
 */
package app.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdServices;
import app.webview.ConsentBridge;
import app.webview.ConsentError;
import app.webview.ConsentFormLoader;
import common.ErrorFactory;
import db.insert.MultiTypeWrapper;
import logging.AdLog;
import prefs.SharedSettings;

public final class DispatchRunnable implements Runnable {
    /**
     * Set once per constructor overload and never changed; a kind that has no case in run reaches
     * default, which casts the target to ConsentBridge.
     */
    public final int kind;
    /**
     * Each constructor stores the object its action works on, except kind 4, which stores a
     * WeakReference so this runnable does not keep the dispatcher reachable. Kind 24 sets this
     * field to null after first use.
     */
    public Object target;

    /**
     * Each overload pairs one target type with a distinct kind, so a new target type needs both a
     * new overload and a matching case in run.
     */
    public DispatchRunnable(ConsentFormLoader formLoader) {
        this.kind = 28;
        this.target = formLoader;
    }

    public DispatchRunnable(ConsentBridge consentBridge) {
        this.kind = 29;
        this.target = consentBridge;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.lf remoteTask) {
        this.kind = 7;
        this.target = remoteTask;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.hh firstNotifier) {
        this.kind = 15;
        this.target = firstNotifier;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.jh secondNotifier) {
        this.kind = 16;
        this.target = secondNotifier;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.nh thirdNotifier) {
        this.kind = 20;
        this.target = thirdNotifier;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.ct methodLookup) {
        this.kind = 26;
        this.target = methodLookup;
    }

    public DispatchRunnable(MapCall mapCall) {
        this.kind = 8;
        this.target = mapCall;
    }

    public DispatchRunnable(ActivityFlag activityFlag) {
        this.kind = 1;
        this.target = activityFlag;
    }

    public DispatchRunnable(ResultLatch resultLatch) {
        this.kind = 2;
        this.target = resultLatch;
    }

    public DispatchRunnable(ShowCallTracker tracker) {
        this.kind = 3;
        this.target = tracker;
    }

    public DispatchRunnable(AdListenerDispatcher dispatcher) {
        this.kind = 4;
        this.target = new WeakReference<>(dispatcher);
    }

    public DispatchRunnable(PendingAction pendingAction) {
        this.kind = 5;
        this.target = pendingAction;
    }

    public DispatchRunnable(OverlayContainer overlay) {
        this.kind = 6;
        this.target = overlay;
    }

    public DispatchRunnable(InspectorTask inspectorTask) {
        this.kind = 9;
        this.target = inspectorTask;
    }

    public DispatchRunnable(ViewUpdater viewUpdater) {
        this.kind = 10;
        this.target = viewUpdater;
    }

    public DispatchRunnable(ViewRefresher viewRefresher) {
        this.kind = 11;
        this.target = viewRefresher;
    }

    public DispatchRunnable(FlagPersister persister) {
        this.kind = 12;
        this.target = persister;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.je listenerChain) {
        this.kind = 13;
        this.target = listenerChain;
    }

    public DispatchRunnable(RefreshTask refreshTask) {
        this.kind = 17;
        this.target = refreshTask;
    }

    public DispatchRunnable(PeriodicCollector collector) {
        this.kind = 14;
        this.target = collector;
    }

    public DispatchRunnable(ShieldInitializer initializer) {
        this.kind = 18;
        this.target = initializer;
    }

    public DispatchRunnable(EventForwarder forwarder) {
        this.kind = 19;
        this.target = forwarder;
    }

    public DispatchRunnable(QueuedWork queuedWork) {
        this.kind = 21;
        this.target = queuedWork;
    }

    public DispatchRunnable(QueueDrainer drainer) {
        this.kind = 22;
        this.target = drainer;
    }

    public DispatchRunnable(ServiceStarter starter) {
        this.kind = 23;
        this.target = starter;
    }

    public DispatchRunnable(ErrorSink errorSink) {
        this.kind = 0;
        this.target = errorSink;
    }

    public DispatchRunnable(DeadlineFuture deadlineFuture) {
        this.kind = 24;
        this.target = deadlineFuture;
    }

    public DispatchRunnable(PlaybackWatchdog watchdog) {
        this.kind = 25;
        this.target = watchdog;
    }

    public DispatchRunnable(DeferredCallback callback) {
        this.kind = 27;
        this.target = callback;
    }

    // runs the collector unless a run is already in progress
    private final void runExclusive() {
        // The running flag is tested and set under the collector's lock, so a second concurrent
        // run returns at once; collect itself runs outside the lock, so other users of that lock
        // are not blocked by it.
        synchronized (((PeriodicCollector) this.target).lock) {
            if (((PeriodicCollector) this.target).running) {
                return;
            }
            ((PeriodicCollector) this.target).running = true;
        }
        // A collection that throws an Exception is recorded in the collector's event log with code
        // 2023 and -1, not rethrown, so the reset below still runs.
        try {
            PeriodicCollector.collect((PeriodicCollector) this.target);
        } catch (Exception failure) {
            ((PeriodicCollector) this.target).eventLog.record(2023, -1L, failure);
        }
        // The flag is cleared under the same lock after a normal return or a caught Exception,
        // which lets the next scheduled run collect again.
        synchronized (((PeriodicCollector) this.target).lock) {
            ((PeriodicCollector) this.target).running = false;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its own action; no case falls through into the next.
        switch (this.kind) {
            case 0:
                ((ErrorSink) this.target).onError(new ErrorInfo(3));
                return;
            case 1:
                ((ActivityFlag) this.target).active = false;
                return;
            case 2:
                ResultLatch resultLatch = (ResultLatch) this.target;
                // The done check and the completion run under the latch's monitor, so TRUE is set
                // only when no result was already present.
                synchronized (resultLatch) {
                    if (!resultLatch.result.isDone()) {
                        resultLatch.result.complete(Boolean.TRUE);
                    }
                }
                return;
            case 3:
                ShowCallTracker tracker = (ShowCallTracker) this.target;
                // Logging, failing the tracker with a ShowException and setting timedOut all
                // happen under its monitor, so code synchronized on the tracker sees the failure
                // and the flag together.
                synchronized (tracker) {
                    AdLog.warn("Timeout waiting for show call succeed to be called.");
                    tracker.fail(new ShowException("Timeout for show call succeed."));
                    tracker.timedOut = true;
                }
                return;
            case 4:
                AdListenerDispatcher dispatcher = (AdListenerDispatcher) ((WeakReference) this.target).get();
                // The dispatcher may already have been collected, in which case nothing is
                // dispatched; otherwise dispatch gets a method reference that calls onAdEvent on
                // an AdEventListener.
                if (dispatcher != null) {
                    dispatcher.dispatch((com.google.android.gms.internal.ads.ze<AdEventListener>) AdEventListener::onAdEvent);
                    return;
                }
                return;
            case 5:
                ((PendingAction) this.target).execute();
                return;
            case 6:
                OverlayContainer overlay = (OverlayContainer) this.target;
                // The spacer is created once, lazily, as a full-width view of zero height that
                // uses the container's context.
                if (overlay.spacer == null) {
                    overlay.spacer = new View(overlay.container.getContext());
                    overlay.spacer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
                // The spacer is added only when this container is not already its parent, so
                // repeated runs do not add it twice.
                if (overlay.container != overlay.spacer.getParent()) {
                    overlay.container.addView(overlay.spacer);
                    return;
                }
                return;
            case 7:
                com.google.android.gms.internal.ads.lf remoteTask = (com.google.android.gms.internal.ads.lf) this.target;
                // A RemoteException thrown by the call is logged as a warning with code #007 and
                // swallowed, so the runnable ends normally.
                try {
                    remoteTask.j();
                    return;
                } catch (RemoteException remoteFailure) {
                    AdLog.warnWithCause("#007 Could not call remote method.", remoteFailure);
                    return;
                }
            case 8:
                MapCall mapCall = (MapCall) this.target;
                ((MapHandler) mapCall.handler).consumer.accept((Map) mapCall.payload);
                return;
            case 9:
                InspectorTask inspectorTask = (InspectorTask) this.target;
                ScriptHost scriptHost = inspectorTask.webView;
                com.google.android.gms.internal.ads.eg state = inspectorTask.state;
                // Every state field is read while holding the state's monitor, so the snapshot is
                // taken in one hold of that lock.
                JSONObject info = new JSONObject();
                synchronized (state) {
                    try {
                        info.put("platform", "ANDROID");
                        info.put("internalSdkVersion", state.f);
                        info.put("adapters", state.d.a());
                        // When state.j is below the current time in whole seconds, h is reset to
                        // "{}" before it is written as networkExtras. Example: j = 100 and a clock
                        // of 101000 ms give 101, so {} is sent.
                        if (state.j < AdServices.INSTANCE.clock.currentTimeMillis() / 1000) {
                            state.h = "{}";
                        }
                        info.put("networkExtras", state.h);
                        info.put("adSlots", state.g());
                        info.put("appInfo", state.e_3.a());
                        String cldJson = ((SharedSettings) AdServices.INSTANCE.runtime.settings()).config().json;
                        // cld is added only for a non-empty settings string. Malformed JSON there
                        // throws JSONException, which skips the remaining fields and lands in the
                        // catch below.
                        if (!TextUtils.isEmpty(cldJson)) {
                            info.put("cld", new JSONObject(cldJson));
                        }
                        // Policy violation data is included only when its flag is on and the
                        // string is non-empty; it is logged at debug level before it is parsed
                        // into a JSONObject.
                        if (FlagRegistry.INSTANCE.reader.get(AdFlags.POLICY_VIOLATIONS).booleanValue() && !TextUtils.isEmpty(state.i_3)) {
                            String violations = String.valueOf(state.i_3);
                            AdLog.debug(violations.length() != 0 ? "Policy violation data: ".concat(violations) : new String("Policy violation data: "));
                            info.put("policyViolations", new JSONObject(state.i_3));
                        }
                        // openAction and gesture are added only while the inspector gestures flag
                        // is on.
                        if (FlagRegistry.INSTANCE.reader.get(AdFlags.INSPECTOR_GESTURES).booleanValue()) {
                            info.put("openAction", state.o);
                            info.put("gesture", state.k);
                        }
                    } catch (JSONException jsonFailure) {
                        // A JSON failure is reported under the label Inspector.toJson and logged,
                        // and the partly filled info is still sent below.
                        AdServices.INSTANCE.runtime.reportError(jsonFailure, "Inspector.toJson");
                        AdLog.error("Ad inspector encountered an error", jsonFailure);
                    }
                }
                // Evaluation happens after the lock is released and uses whatever info holds,
                // which may be only the fields added before a failure.
                scriptHost.evaluate("window.inspectorInfo", info.toString());
                return;
            case 10:
                ((ViewUpdater) this.target).update();
                return;
            case 11:
                ((ViewRefresher) this.target).refresh();
                return;
            case 12:
                FlagPersister persister = (FlagPersister) this.target;
                com.google.android.gms.internal.ads.en.e(persister.store.persist(), "persistFlags");
                return;
            case 13:
                ((RefreshTask) ((com.google.android.gms.internal.ads.wb) ((com.google.android.gms.internal.ads.fh) ((com.google.android.gms.internal.ads.je) this.target).d).e_3).c).perform();
                return;
            case 14:
                // Kind 14 runs through runExclusive, so a run that starts while another is
                // collecting returns without doing anything.
                runExclusive();
                return;
            case 15:
                com.google.android.gms.internal.ads.hh firstNotifier = (com.google.android.gms.internal.ads.hh) this.target;
                // Kinds 15, 16 and 20 pass ErrorFactory.create(6, null, null) to R on their
                // target's d field; kind 19 does the same through its delegate.
                firstNotifier.d.R(ErrorFactory.create(6, null, null));
                return;
            case 16:
                com.google.android.gms.internal.ads.jh secondNotifier = (com.google.android.gms.internal.ads.jh) this.target;
                secondNotifier.d.R(ErrorFactory.create(6, null, null));
                return;
            case 17:
                ((RefreshTask) this.target).perform();
                return;
            case 18:
                ShieldInitializer initializer = (ShieldInitializer) this.target;
                // The unlocked null test skips the lock once a decision exists, and the second
                // test under READY stops two runs from both initializing.
                if (initializer.enabled == null) {
                    synchronized (ShieldInitializer.READY) {
                        if (initializer.enabled == null) {
                            boolean flagEnabled;
                            try {
                                // A flag value that cannot be read, signalled by
                                // IllegalStateException, counts as off, so no client is attempted.
                                flagEnabled = (Boolean) AdFlags.ADSHIELD.value();
                            } catch (IllegalStateException unreadable) {
                                flagEnabled = false;
                            }
                            boolean started = false;
                            if (flagEnabled) {
                                try {
                                    ShieldInitializer.client = new ShieldClient(initializer.contextHolder.context, "ADSHIELD", null);
                                    started = true;
                                } catch (Throwable ignored) {
                                    // a client that cannot be created leaves the feature off
                                }
                            }
                            // enabled is assigned before READY.open is called, so it is already
                            // non-null at that point.
                            initializer.enabled = started;
                            ShieldInitializer.READY.open();
                        }
                    }
                    return;
                }
                return;
            case 19:
                ((EventForwarder) this.target).delegate.R(ErrorFactory.create(6, null, null));
                return;
            case 20:
                com.google.android.gms.internal.ads.nh thirdNotifier = (com.google.android.gms.internal.ads.nh) this.target;
                thirdNotifier.d.R(ErrorFactory.create(6, null, null));
                return;
            case 21:
                ((QueuedWork) this.target).process();
                return;
            case 22:
                QueueDrainer drainer = (QueueDrainer) this.target;
                // Items are removed and forwarded one at a time while pending is non-empty, so
                // items that the sink adds during the loop are drained as well.
                while (!drainer.pending.isEmpty()) {
                    drainer.sink.accept(drainer.pending.remove());
                }
                return;
            case 23:
                MultiTypeWrapper multiTypeWrapper = ((ServiceStarter) this.target).wrapper;
                ((com.google.android.gms.internal.ads.fg) multiTypeWrapper.secondary).h(new WrapperCallback(multiTypeWrapper));
                return;
            case 24:
                // fails the pending future with a timeout, noting how late the timer fired
                DeadlineFuture deadlineFuture = (DeadlineFuture) this.target;
                if (deadlineFuture != null) {
                    ObservableFuture delegate = deadlineFuture.delegate;
                    if (delegate != null) {
                        // Clearing target before any other work makes a second run of this
                        // runnable find null and do nothing.
                        this.target = null;
                        // If the delegate finished before the timer fired, its own outcome is
                        // adopted and no timeout is recorded.
                        if (delegate.isDone()) {
                            deadlineFuture.adopt(delegate);
                            return;
                        }
                        try {
                            ScheduledFuture<?> timer = deadlineFuture.timer;
                            // The timer is detached before the message is built.
                            deadlineFuture.timer = null;
                            String reason = "Timed out";
                            String fullMessage;
                            try {
                                if (timer != null) {
                                    long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                    // Lateness of 10 ms or less is not mentioned. Example:
                                    // getDelay returning -250 gives abs 250, so the reason becomes
                                    // "Timed out (timeout delayed by 250 ms after scheduled
                                    // time)".
                                    if (abs > 10) {
                                        StringBuilder sb = new StringBuilder(75);
                                        sb.append("Timed out");
                                        sb.append(" (timeout delayed by ");
                                        sb.append(abs);
                                        sb.append(" ms after scheduled time)");
                                        reason = sb.toString();
                                    }
                                }
                                String reasonText = String.valueOf(reason);
                                String delegateText = String.valueOf(delegate);
                                // The full message is the reason, then ": ", then the delegate's
                                // string form; the capacity is the exact sum of those lengths.
                                StringBuilder sb2 = new StringBuilder(reasonText.length() + 2 + delegateText.length());
                                sb2.append(reasonText);
                                sb2.append(": ");
                                sb2.append(delegateText);
                                fullMessage = sb2.toString();
                            } catch (Throwable failure) {
                                // If building the message throws, the future still fails with the
                                // short reason before the error propagates.
                                deadlineFuture.fail(new DeadlineException(reason));
                                throw failure;
                            }
                            deadlineFuture.fail(new DeadlineException(fullMessage));
                        } finally {
                            // In every path past the done check, including a throw from building
                            // the message, the delegate is cancelled with interruption allowed.
                            delegate.cancel(true);
                        }
                    }
                }
                return;
            case 25:
                PlaybackWatchdog watchdog = (PlaybackWatchdog) this.target;
                watchdog.check();
                return;
            case 26:
                com.google.android.gms.internal.ads.ct methodLookup = (com.google.android.gms.internal.ads.ct) this.target;
                try {
                    ClassSource source = methodLookup.a;
                    // The class and method names are the results of methodLookup.a on the source
                    // key with b and c; getMethod then uses parameter types e and stores the match
                    // in d.
                    Class<?> loadedClass = source.classLoader.loadClass(methodLookup.a(source.key, methodLookup.b));
                    if (loadedClass != null) {
                        methodLookup.d = loadedClass.getMethod(methodLookup.a(methodLookup.a.key, methodLookup.c), methodLookup.e);
                    }
                } catch (DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException ignored) {
                    // a failed lookup leaves the method unset
                } catch (Throwable failure) {
                    // f.countDown runs once on every exit path, including here before an
                    // unexpected Throwable is rethrown, so anything waiting on f is released
                    // whether or not d was set.
                    methodLookup.f.countDown();
                    throw failure;
                }
                methodLookup.f.countDown();
                return;
            case 27:
                ((DeferredCallback) this.target).invoke();
                return;
            case 28:
                ((ConsentFormLoader) this.target).fail(new ConsentError(4, "Web view timed out."));
                return;
            default:
                // Kind 29 gathers the app label, the icon and the stored infos into one JSON
                // object and sends it over the form's channel.
                ConsentBridge consentBridge = (ConsentBridge) this.target;
                Context context = consentBridge.context;
                JSONObject assets = new JSONObject();
                // iconUri stays null when there is no icon; putting a null value removes the key
                // from a JSONObject, so app_icon is then absent.
                String iconUri = null;
                try {
                    assets.put("app_name", context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
                    Drawable applicationIcon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
                    if (applicationIcon != null) {
                        // The icon is drawn at its intrinsic size onto an ARGB_8888 bitmap,
                        // PNG-encoded at quality 100, and Base64-encoded without line breaks into
                        // a data URI.
                        Bitmap bitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        applicationIcon.draw(canvas);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                        StringBuilder sb3 = new StringBuilder(22);
                        sb3.append("data:image/png;base64,");
                        sb3.append(encodeToString);
                        iconUri = sb3.toString();
                    }
                    assets.put("app_icon", iconUri);
                    assets.put("stored_infos_map", consentBridge.storedInfos.toJson());
                } catch (JSONException ignored) {
                }
                // The message is sent in every case, even when filling assets stopped early.
                consentBridge.form.channel.send("UMP_configureFormWithAppAssets", assets.toString());
                return;
        }
    }
}
