/*
 * Packs one of thirteen kinds of deferred work into a Runnable: each constructor fixes a type code
 * from 0 to 12 and stores its three arguments in target, payload and extra, and run switches on
 * that code to cast them back and do the work. The jobs include loading ad settings from shared
 * preferences, starting ad measurement through a dynamically loaded module, updating buffered
 * pings, forwarding format changes to listeners, delivering request results, and dispatching
 * webview actions to handlers one after another. Instances keep no mutable state of their own; the
 * only locks taken in run are on the settings lock, the request's e_3 object and the
 * MeasurementClient class.
 */
package app.tasks;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.ads.pj;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.rh;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.yj;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.AbstractCollection;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import actions.ActionCall;
import actions.StateUpdate;
import analytics.EventProxy;
import app.oblanex.SessionGuard;
import app.player.AdClient;
import app.player.AdFlags;
import app.player.AdHost;
import app.player.AdsRegistry;
import app.player.AppSettingsInfo;
import app.player.CallHandler;
import app.player.ErrorListener;
import app.player.FormatDetails;
import app.player.FormatListener;
import app.player.InputFormat;
import app.player.ItemQueue;
import app.player.ListenableTask;
import app.player.ListenerHolder;
import app.player.LoadRequest;
import app.player.OfflinePingStore;
import app.player.OutputDispatcher;
import app.player.OutputListener;
import app.player.PendingCall;
import app.player.PeriodInfo;
import app.player.PeriodQueueTracker;
import app.player.PingSender;
import app.player.PlayerState;
import app.player.QueueItem;
import app.player.QueueObserver;
import app.player.RemoteLoadException;
import app.player.RequestError;
import app.player.RequestSource;
import app.player.ResultCallback;
import app.player.TimedLoader;
import app.webview.ActionHandler;
import db.insert.MultiTypeWrapper;
import logging.AdLogger;
import measurement.MeasurementClient;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; each constructor sets it, so it must match the casts that branch
     * applies to the three object fields.
     */
    public final int type;
    /**
     * The role of target, payload and extra differs per constructor; for type 5 target holds the
     * reason string and for type 11 it holds the argument string, so read the constructor before
     * changing a branch.
     */
    public final Object target;
    public final Object extra;
    public final Object payload;

    public TaskRunner(TimedLoader loader, LoadRequest request, rh options) {
        type = 7;
        target = loader;
        payload = request;
        extra = options;
    }

    public TaskRunner(ListenerHolder holder, ad callback, String name) {
        type = 4;
        target = holder;
        payload = callback;
        extra = name;
    }

    public TaskRunner(AdSettings settings, Context context) {
        type = 0;
        target = settings;
        payload = context;
        extra = "admob";
    }

    public TaskRunner(QueueObserver observer, ItemQueue queue, QueueItem item) {
        type = 8;
        target = observer;
        payload = queue;
        extra = item;
    }

    /**
     * Stores the host in payload, the id in extra and the reason in target; case 5 passes extra
     * then target, so the id reaches h before the reason.
     */
    public TaskRunner(AdHost host, String id, String reason) {
        type = 5;
        payload = host;
        extra = id;
        target = reason;
    }

    public TaskRunner(com.google.android.gms.internal.ads.e_2 request, og response, Runnable runnable) {
        type = 10;
        target = request;
        payload = response;
        extra = runnable;
    }

    public TaskRunner(SQLiteDatabase database, String queryId, PingSender sender) {
        type = 6;
        target = database;
        extra = queryId;
        payload = sender;
    }

    public TaskRunner(OutputDispatcher dispatcher, InputFormat format, FormatDetails details) {
        type = 9;
        target = dispatcher;
        payload = format;
        extra = details;
    }

    public TaskRunner(qe user, Context appContext, String label) {
        type = 3;
        target = user;
        payload = appContext;
        extra = label;
    }

    /**
     * For type 11 extra is the action name, target the raw JSON argument text and payload the
     * handlers, tried in array order.
     */
    public TaskRunner(String actionName, String args, ActionHandler[] handlers) {
        type = 11;
        extra = actionName;
        target = args;
        payload = handlers;
    }

    public TaskRunner(PendingCall call, CallHandler handler, ResultCallback callback) {
        type = 1;
        target = call;
        payload = handler;
        extra = callback;
    }

    public TaskRunner(MultiTypeWrapper wrapper, InputFormat format, FormatDetails details) {
        type = 2;
        target = wrapper;
        payload = format;
        extra = details;
    }

    public TaskRunner(com.google.android.play.core.assetpacks.e_2 pack, Bundle bundle, AssetPackState state) {
        type = 12;
        target = pack;
        payload = bundle;
        extra = state;
    }

    @Override
    public final void run() {
        // Type 12 has no case label and runs under default, since every other code from 0 to 11
        // has its own case.
        switch (type) {
            case 0: {
                AdSettings settings = (AdSettings) target;
                Context context = (Context) payload;
                settings.getClass();
                // The preferences file is always "admob", opened private to the app; the editor is
                // kept on settings so later writes use the same file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Everything from assigning preferences to onLoaded runs under settings.lock, so
                // readers holding that lock never see a half-loaded set of fields.
                synchronized (settings.lock) {
                    settings.preferences = sharedPreferences;
                    settings.editor = edit;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    }
                    // Each read uses the field's current value as its default, so a key missing
                    // from the file leaves that field unchanged rather than resetting it.
                    settings.useHttps = settings.preferences.getBoolean("use_https", settings.useHttps);
                    settings.contentUrlOptedOut = settings.preferences.getBoolean("content_url_opted_out", settings.contentUrlOptedOut);
                    settings.contentUrlHashes = settings.preferences.getString("content_url_hashes", settings.contentUrlHashes);
                    settings.gadIdless = settings.preferences.getBoolean("gad_idless", settings.gadIdless);
                    settings.contentVerticalOptedOut = settings.preferences.getBoolean("content_vertical_opted_out", settings.contentVerticalOptedOut);
                    settings.contentVerticalHashes = settings.preferences.getString("content_vertical_hashes", settings.contentVerticalHashes);
                    settings.versionCode = settings.preferences.getInt("version_code", settings.versionCode);
                    // The JSON text and its timestamp are read separately, each defaulting to the
                    // current AppSettingsInfo, and then combined into one new AppSettingsInfo.
                    String string = settings.preferences.getString("app_settings_json", settings.appSettings.json);
                    long lastUpdate = settings.preferences.getLong("app_settings_last_update_ms", settings.appSettings.lastUpdateMs);
                    settings.appSettings = new AppSettingsInfo(string, lastUpdate);
                    settings.appLastBackgroundTimeMs = settings.preferences.getLong("app_last_background_time_ms", settings.appLastBackgroundTimeMs);
                    settings.requestInSessionCount = settings.preferences.getInt("request_in_session_count", settings.requestInSessionCount);
                    settings.firstAdRequestTimeMs = settings.preferences.getLong("first_ad_req_time_ms", settings.firstAdRequestTimeMs);
                    settings.neverPoolSlots = settings.preferences.getStringSet("never_pool_slots", settings.neverPoolSlots);
                    settings.displayCutout = settings.preferences.getString("display_cutout", settings.displayCutout);
                    settings.appMeasurementNpa = settings.preferences.getInt("app_measurement_npa", settings.appMeasurementNpa);
                    settings.sdAppMeasureNpa = settings.preferences.getInt("sd_app_measure_npa", settings.sdAppMeasureNpa);
                    settings.sdAppMeasureNpaTimestamp = settings.preferences.getLong("sd_app_measure_npa_ts", settings.sdAppMeasureNpaTimestamp);
                    settings.inspectorInfo = settings.preferences.getString("inspector_info", settings.inspectorInfo);
                    settings.linkedDevice = settings.preferences.getBoolean("linked_device", settings.linkedDevice);
                    settings.linkedAdUnit = settings.preferences.getString("linked_ad_unit", settings.linkedAdUnit);
                    try {
                        // An absent key yields "{}", an empty object; if stored text fails to
                        // parse, the error is logged and nativeAdvancedSettings keeps its previous
                        // value.
                        settings.nativeAdvancedSettings = new JSONObject(settings.preferences.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        AdLogger.logError("Could not convert native advanced settings to json object", e);
                    }
                    // Called only after all fields are loaded and still inside the lock.
                    settings.onLoaded();
                }
                return;
            }
            case 1: {
                PendingCall call = (PendingCall) target;
                ((CallHandler) payload).handle(call.first, call.second, (ResultCallback) extra);
                return;
            }
            case 2: {
                MultiTypeWrapper wrapper = (MultiTypeWrapper) target;
                ((FormatListener) wrapper.secondary).onFormatChanged((InputFormat) payload);
                ((FormatListener) wrapper.secondary).onFormatChangedWithDetails((InputFormat) payload, (FormatDetails) extra);
                return;
            }
            case 3: {
                Context appContext = (Context) payload;
                String label = (String) extra;
                // Flags are initialized from the context before any read below, since both bundle
                // values come from AdsRegistry's flags.
                AdFlags.initialize(appContext);
                Bundle bundle = new Bundle();
                // The bundle is built on every run but only reaches MeasurementClient when this
                // run creates the instance; if one already exists, these values and the label are
                // not applied.
                bundle.putBoolean("measurementEnabled", AdsRegistry.instance.flags.read(AdFlags.measurementEnabled).booleanValue());
                if (AdsRegistry.instance.flags.read(AdFlags.denyStorage).booleanValue()) {
                    // When storage is denied both keys are set to "denied"; otherwise neither key
                    // is put in the bundle.
                    bundle.putString("ad_storage", "denied");
                    bundle.putString("analytics_storage", "denied");
                }
                Objects.requireNonNull(appContext, "null reference");
                // Double-checked creation: the unlocked test skips the lock once an instance
                // exists, and the test inside the lock stops two threads from both constructing
                // one.
                if (MeasurementClient.instance == null) {
                    synchronized (MeasurementClient.class) {
                        if (MeasurementClient.instance == null) {
                            MeasurementClient.instance = new MeasurementClient(appContext, "FA-Ads", "am", label, bundle);
                        }
                    }
                }
                EventProxy proxy = MeasurementClient.instance.eventProxy;
                try {
                    ie manager;
                    // Any failure while loading the module or resolving the binder is wrapped
                    try {
                        DynamiteModule module;
                        try {
                            // PREFER_REMOTE asks DynamiteModule to use the remotely provided
                            // module version when available; any load failure is rethrown as
                            // RemoteLoadException so one catch handles it.
                            module = DynamiteModule.load(appContext, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
                        } catch (Exception loadError) {
                            throw new RemoteLoadException(loadError);
                        }
                        IBinder binder = module.instantiate("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                        // With no binder the manager stays null, so the w2 call throws
                        // NullPointerException, which the catch below logs like a remote failure.
                        if (binder == null) {
                            manager = null;
                        } else {
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                            // A local implementation returned by queryLocalInterface is used
                            // directly; otherwise the raw binder is wrapped in he.
                            manager = queryLocalInterface instanceof ie ? (ie) queryLocalInterface : new he(binder);
                        }
                    } catch (Exception resolveError) {
                        throw new RemoteLoadException(resolveError);
                    }
                    // Passes the context wrapped for the remote side and the measurement client's
                    // event proxy wrapped in o9_2.
                    manager.w2(ObjectWrapper.wrap(appContext), new o9_2(proxy));
                    return;
                } catch (RemoteLoadException e) {
                    AdLogger.logRemoteError("#007 Could not call remote method.", e);
                    return;
                } catch (NullPointerException e) {
                    AdLogger.logRemoteError("#007 Could not call remote method.", e);
                    return;
                } catch (RemoteException e) {
                    AdLogger.logRemoteError("#007 Could not call remote method.", e);
                    return;
                }
            }
            case 4: {
                ListenerHolder holder = (ListenerHolder) target;
                ad callback = (ad) payload;
                String name = (String) extra;
                // Nothing runs when the listener is gone; otherwise the callback receives it, and
                // any exception it throws is recorded against name as a false result instead of
                // propagating.
                if (((ge) holder.listener.get()) != null) {
                    try {
                        callback.c(holder.listener.get());
                        return;
                    } catch (Exception e) {
                        holder.markResult(name, false);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 5: {
                AdClient client = ((AdHost) payload).client;
                // With no client attached to the host the event is dropped.
                if (client != null) {
                    ((od) client).h((String) extra, (String) target);
                    return;
                }
                return;
            }
            case 6: {
                SQLiteDatabase database = (SQLiteDatabase) target;
                String queryId = (String) extra;
                PingSender sender = (PingSender) payload;
                ContentValues contentValues = new ContentValues();
                // Every buffered ping row whose gws_query_id equals queryId gets event_state 1;
                // the query id is bound as a selection argument, not spliced into the SQL text.
                contentValues.put("event_state", 1);
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[]{queryId});
                // Flushing runs after the update, so it sees the new state of the matched rows.
                OfflinePingStore.flushPings(database, sender);
                return;
            }
            case 7: {
                TimedLoader loader = (TimedLoader) target;
                LoadRequest request = (LoadRequest) payload;
                rh options = (rh) extra;
                // The future returned by the source's load is given to pj.r with options.N as a
                // number of seconds and the loader's scheduler; the resulting task is what the
                // listener below watches.
                ListenableTask task = pj.r(((RequestSource) loader.source).load(request, options), options.N, TimeUnit.SECONDS, (ScheduledExecutorService) loader.scheduler);
                // The listener runs on loader.executor and routes the task's outcome to a
                // ResultCallback built for this loader.
                task.addListener(new FutureCallbackRunnable(task, new ResultCallback(loader)), loader.executor);
                return;
            }
            case 8: {
                QueueObserver observer = (QueueObserver) target;
                ItemQueue queue = (ItemQueue) payload;
                QueueItem item = (QueueItem) extra;
                rt collector = observer.collector;
                AbstractCollection items = queue.items();
                PeriodQueueTracker tracker = collector.c;
                PlayerState state = collector.f;
                // Both checks throw before the tracker is changed, so a missing state or tracker
                // leaves it untouched.
                Objects.requireNonNull(state);
                Objects.requireNonNull(tracker);
                // The tracker's queue is replaced by yj.o applied to the current items on every
                // run.
                tracker.queue = yj.o(items);
                // First and current items change only when the queue is non-empty; for an empty
                // queue they keep their earlier values, and item must then be non-null.
                if (!items.isEmpty()) {
                    tracker.firstItem = (QueueItem) ((hk) items).get(0);
                    Objects.requireNonNull(item);
                    tracker.currentItem = item;
                }
                // The active item is looked up only once, while it is still null; later runs keep
                // it and only refresh.
                if (tracker.activeItem == null) {
                    tracker.activeItem = PeriodQueueTracker.findActive(state, (yj) tracker.queue, tracker.firstItem, (PeriodInfo) tracker.periodInfo);
                }
                // Refresh always runs last, with a fresh snapshot of the player state, after queue
                // and items are set.
                tracker.refresh(state.snapshot());
                return;
            }
            case 9: {
                OutputDispatcher dispatcher = (OutputDispatcher) target;
                InputFormat format = (InputFormat) payload;
                FormatDetails details = (FormatDetails) extra;
                ((OutputListener) dispatcher.listener).onInputFormat(format);
                ((OutputListener) dispatcher.listener).onInputFormatWithDetails(format, details);
                return;
            }
            case 10: {
                ((com.google.android.gms.internal.ads.e_2) target).e();
                og response = (og) payload;
                RequestError error = (RequestError) response.d;
                // A null error in response.d marks success; only then is response.a delivered
                // through m, and otherwise the error goes to the error listener.
                boolean succeeded = error == null;
                com.google.android.gms.internal.ads.e_2 request = (com.google.android.gms.internal.ads.e_2) target;
                if (succeeded) {
                    request.m(response.a);
                } else {
                    ErrorListener errorListener;
                    synchronized (request.e_3) {
                        // The listener is read under request.e_3 and called after the lock is
                        // released, so onError runs without holding it; a null listener means the
                        // error is dropped.
                        errorListener = request.f;
                    }
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                }
                // When flag c is set the request is marked with "intermediate-response" through a;
                // otherwise it is finished with "done" through b.
                if (((og) payload).c) {
                    ((com.google.android.gms.internal.ads.e_2) target).a("intermediate-response");
                } else {
                    ((com.google.android.gms.internal.ads.e_2) target).b("done");
                }
                Runnable runnable = (Runnable) extra;
                // The optional runnable in extra runs last, after the request has been marked.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            case 11: {
                String actionName = (String) extra;
                String args = (String) target;
                ActionHandler[] handlers = (ActionHandler[]) payload;
                // An empty or null action name is logged and no handler is called.
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                String lowerCase = actionName.toLowerCase();
                // Empty or null args become an empty object; other text must parse as a JSON
                // object, or the failure is logged and no handler runs.
                JSONObject json = TextUtils.isEmpty(args) ? new JSONObject() : null;
                if (json == null) {
                    try {
                        json = new JSONObject(args);
                    } catch (JSONException e) {
                        // The capacity counts the fixed text: "Action[" is 7 characters and "]:
                        // failed to parse args: " is 25, giving 32 plus the name and args lengths;
                        // it is only an initial size.
                        StringBuilder sb = new StringBuilder(String.valueOf(lowerCase).length() + 32 + String.valueOf(args).length());
                        sb.append("Action[");
                        sb.append(lowerCase);
                        sb.append("]: failed to parse args: ");
                        sb.append(args);
                        Log.d("UserMessagingPlatform", sb.toString());
                        return;
                    }
                }
                String jsonText = String.valueOf(json);
                // The 10 is "Action[" (7) plus "]: " (3); for action "consent" with args {} it
                // starts at 7 + 10 + 2 = 19 characters.
                StringBuilder sb2 = new StringBuilder(String.valueOf(lowerCase).length() + 10 + jsonText.length());
                sb2.append("Action[");
                sb2.append(lowerCase);
                sb2.append("]: ");
                sb2.append(jsonText);
                Log.d("UserMessagingPlatform", sb2.toString());
                // Handlers are tried in array order until one returns true; an empty array
                // dispatches to no one and only the log line above is written.
                int length = handlers.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        return;
                    }
                    ActionHandler handler = handlers[index];
                    FutureTask futureTask = new FutureTask(new ActionCall(handler, lowerCase, json));
                    // Each handler runs on its own executor, but get blocks this thread until that
                    // handler finishes, so handlers never run at the same time.
                    handler.executor().execute(futureTask);
                    try {
                        // A true result stops the loop, so later handlers do not see the action;
                        // false moves on to the next one.
                        if (((Boolean) futureTask.get()).booleanValue()) {
                            return;
                        }
                    } catch (ExecutionException e) {
                        // The 24 is "Failed to run Action[" (21) plus "]: " (3); the handler's own
                        // exception is logged and the loop tries the next handler.
                        StringBuilder sb3 = new StringBuilder(String.valueOf(lowerCase).length() + 24);
                        sb3.append("Failed to run Action[");
                        sb3.append(lowerCase);
                        sb3.append("]: ");
                        Log.d("UserMessagingPlatform", sb3.toString(), e.getCause());
                    } catch (InterruptedException e) {
                        // The 33 is "Thread interrupted for Action[" (30) plus "]: " (3); after
                        // logging, the loop still moves on to the next handler.
                        StringBuilder sb4 = new StringBuilder(String.valueOf(lowerCase).length() + 33);
                        sb4.append("Thread interrupted for Action[");
                        sb4.append(lowerCase);
                        sb4.append("]: ");
                        Log.d("UserMessagingPlatform", sb4.toString(), e);
                    }
                    index++;
                }
            }
            default:
                com.google.android.play.core.assetpacks.e_2 pack = (com.google.android.play.core.assetpacks.e_2) target;
                Bundle packBundle = (Bundle) payload;
                AssetPackState assetPackState = (AssetPackState) extra;
                SessionGuard guard = pack.g;
                // The check built from the guard and the bundle is run through guard.execute; only
                // a true result leads to the state post and the call below.
                androidx.appcompat.widget.y_2 check = new androidx.appcompat.widget.y_2(guard, packBundle);
                if (((Boolean) guard.execute(check)).booleanValue()) {
                    // The StateUpdate carrying the pack and its state is posted to pack.o, so it
                    // runs on whatever that handler serves, not inline here.
                    pack.o.post(new StateUpdate(pack, assetPackState));
                    pack.i_3.a().a();
                    return;
                }
                return;
        }
    }
}
