/*
 * Packs two untyped slots and an integer type code into one object that implements many unrelated
 * callback interfaces. Each constructor fixes the code and fills primary and secondary, and each
 * method casts those slots to the types it expects. Where several constructors share a method, the
 * method switches on the code, for example 8 or 13 against a default branch, so calling a method
 * that does not match the constructor used fails at a cast or on a null slot. The roles include
 * applying pack-session updates from a bundle, counting cache hits and misses, forwarding ad-load
 * results, decorating data sources and streams, creating closed-caption track outputs, keeping a
 * list per throwable, and buffering offline pings in SQLite.
 */
package db.insert;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.ads.internal.util.i_2;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.va_2;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.gms.internal.ads.zd;
import com.google.android.play.core.assetpacks.n_2;

import mediation.AdMapper;
import mediation.MediationListener;
import mediation.MediationLoadCallback;

import callbacks.LoadErrorCallback;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import app.oblanex.BackgroundCall;
import app.oblanex.ChunkState;
import app.oblanex.PackSession;
import app.oblanex.PackState;
import app.oblanex.SessionFailureTask;
import app.oblanex.SessionTracker;
import app.oblanex.SliceState;

import app.player.AdEventListener;
import app.player.AdExecutors;
import app.player.AdLoadCallback;
import app.player.AdMapperAdapter;
import app.player.AdStateListener;
import app.player.BridgeListener;
import app.player.CombinedAdListener;
import app.player.DataSourceFactory;
import app.player.DefaultSourceFactory;
import app.player.DispatchListener;
import app.player.EventFlags;
import app.player.EventRecord;
import app.player.FutureListener;
import app.player.HandlerBridge;
import app.player.ListenerEvent;
import app.player.ListeningExecutor;
import app.player.LoadError;
import app.player.LoadedAdCallback;
import app.player.MediationCallbackAdapter;
import app.player.MessageHandler;
import app.player.MessagePayload;
import app.player.OfflinePing;
import app.player.OfflinePingStore;
import app.player.OutputFactory;
import app.player.ParsableBytes;
import app.player.PlayerEventTarget;
import app.player.PlayerListener;
import app.player.RequestController;
import app.player.RequestHolder;
import app.player.StreamFactory;
import app.player.ThrowableKey;
import app.player.TimedDispatch;
import app.player.TrackFormat;
import app.player.TrackFormatBuilder;
import app.player.TrackIds;
import app.player.ValueWithExecutor;

import app.tasks.ResultCallback;

import cache.Cache;
import com.facebook.imagepipeline.cache.MemoryCacheTracker;

import cachedata.CachedValue;

import items.ItemSource;

import keys.BundleKeys;

import logging.AdLog;

import registry.Registry;
import registry.RegistryView;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Holds two objects and a type code; the type code selects which of the implemented callbacks
 * this instance serves and how {@code primary} and {@code secondary} are interpreted.
 */
public class MultiTypeWrapper implements Cache, AdLoadCallback, LoadErrorCallback, DataSourceFactory,
        MediationLoadCallback, StreamFactory, FutureListener, bi, ListenerEvent, BackgroundCall {

    /**
     * Fixed by the constructor; methods shared between roles branch on it, and every other method
     * assumes the matching constructor was used.
     */
    public final int type;
    /**
     * Untyped slot whose meaning depends on type; it stays null for codes 16 and 19, and some
     * constructors fill it from their second parameter rather than their first.
     */
    public Object primary;
    /**
     * Second untyped slot; for code 22 it is the output array that createOutputs fills and consume
     * reads, and for the reference-queue role it is the queue that listFor drains.
     */
    public Object secondary;

    /**
     * Constructor for codes with no dedicated constructor: 19 leaves both slots null, 24 pairs a
     * Registry with a RegistryView over that same registry, and any other code gets the map and
     * reference queue that listFor relies on.
     */
    public MultiTypeWrapper(int type) {
        this.type = type;
        if (type != 19) {
            if (type != 24) {
                // Initial capacity 16, load factor 0.75 and concurrency level 10; listFor keys
                // this map by ThrowableKey and maps each key to a list of throwables.
                this.primary = new ConcurrentHashMap<>(16, 0.75F, 10);
                this.secondary = new ReferenceQueue<>();
                return;
            }
            Registry registry = new Registry();
            this.primary = registry;
            this.secondary = new RegistryView(registry);
            return;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Code 13 ignores failures; other roles report the stored request and the error to the
        // listener of the holder's controller, the same listener onSuccess uses for loads.
        switch (this.type) {
            case 13:
                return;
            default:
                ((RequestController) ((RequestHolder) this.secondary).controller).listener
                        .onRequestFailed((di) this.primary, error);
                return;
        }
    }

    /**
     * Applies a session update carried by the bundle; returns whether the bundle named a session.
     */
    @Override
    public Object call() {
        // Runs for code 23. A session id of 0 yields FALSE and changes nothing; any other id
        // yields TRUE, either after updating the tracked session or after creating one from the
        // bundle.
        SessionTracker tracker = (SessionTracker) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        // A missing tracker throws NullPointerException before the bundle is read.
        Objects.requireNonNull(tracker);
        int sessionId = bundle.getInt("session_id");
        Boolean result;
        if (sessionId == 0) {
            result = Boolean.FALSE;
        } else {
            Map<Integer, PackSession> sessions = tracker.sessions;
            Integer sessionKey = sessionId;
            boolean containsKey = sessions.containsKey(sessionKey);
            boolean hasIntent = false;
            // Known sessions are updated in place; unknown ones are built from the bundle in the
            // else branch.
            if (containsKey) {
                PackSession session = tracker.getSession(sessionId);
                int status = bundle.getInt(BundleKeys.forPack("status", session.state.packName));
                // When n_2.b holds for the stored and the incoming status, the bundle is treated
                // as stale: it is logged, the stored status is kept, and the client is re-notified
                // according to that stored status.
                if (n_2.b(session.state.status, status)) {
                    SessionTracker.logger.log(Log.DEBUG, "Found stale update for session %s with status %d.",
                            new Object[]{sessionKey, session.state.status});
                    PackState state = session.state;
                    String packName = state.packName;
                    int currentStatus = state.status;
                    // Only stored statuses 4, 5 and 6 lead to a notification, each through a
                    // different client call; any other status is only logged.
                    if (currentStatus == 4) {
                        tracker.clientProvider.get().notifyPack(sessionId, packName);
                    } else if (currentStatus == 5) {
                        tracker.clientProvider.get().notifySession(sessionId);
                    } else if (currentStatus == 6) {
                        tracker.clientProvider.get().notifyPacks(Arrays.asList(new String[]{packName}));
                    }
                } else {
                    // The incoming status replaces the stored one before it is examined further.
                    session.state.status = status;
                    // If n_2.d holds for the new status, a SessionFailureTask is queued for the
                    // session and the pack listener is told the pack finished; chunk availability
                    // is not touched in that case.
                    if (n_2.d(status)) {
                        tracker.execute(new SessionFailureTask(tracker, sessionId, 1));
                        tracker.packListener.onPackFinished(session.state.packName);
                    } else {
                        List<SliceState> slices = session.state.slices;
                        int size = slices.size();
                        // For each known slice, the bundle's chunk intents are matched to chunks
                        // by index; a missing intent list leaves that slice as it was.
                        for (int i = 0; i < size; i++) {
                            SliceState slice = slices.get(i);
                            List intents = bundle.getParcelableArrayList(BundleKeys.forSlice("chunk_intents",
                                    session.state.packName, slice.sliceId));
                            if (intents != null) {
                                for (int j = 0; j < intents.size(); j++) {
                                    if (intents.get(j) != null
                                            && ((Intent) intents.get(j)).getData() != null) {
                                        // Availability is only set here, never cleared; the chunk
                                        // list needs at least as many entries as the intent list,
                                        // or get(j) throws IndexOutOfBoundsException.
                                        slice.chunks.get(j).available = true;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // For an unseen session the whole pack state is read from pack- and slice-scoped
                // keys built by BundleKeys.
                String packName = SessionTracker.packNameOf(bundle);
                long version = bundle.getLong(BundleKeys.forPack("pack_version", packName));
                int status = bundle.getInt(BundleKeys.forPack("status", packName));
                long totalBytes = bundle.getLong(BundleKeys.forPack("total_bytes_to_download", packName));
                List<String> sliceIds = bundle.getStringArrayList(BundleKeys.forPack("slice_ids", packName));
                ArrayList<SliceState> slices = new ArrayList<>();
                // A missing slice id list produces a pack with no slices.
                for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
                    List intents = bundle.getParcelableArrayList(BundleKeys.forSlice("chunk_intents", packName, sliceId));
                    ArrayList<ChunkState> chunks = new ArrayList<>();
                    if (intents == null) {
                        intents = Collections.emptyList();
                    }
                    // Each intent entry becomes one chunk whose flag is true when the entry is
                    // non-null, e.g. intents [i1, null, i2] give chunks [true, false, true];
                    // hasIntent is reset after every chunk so one entry cannot carry over to the
                    // next.
                    for (Intent intent : (List<Intent>) intents) {
                        if (intent != null) {
                            hasIntent = true;
                        }
                        chunks.add(new ChunkState(hasIntent));
                        hasIntent = false;
                    }
                    String hash = bundle.getString(BundleKeys.forSlice("uncompressed_hash_sha256", packName, sliceId));
                    long uncompressedSize = bundle.getLong(BundleKeys.forSlice("uncompressed_size", packName, sliceId));
                    int patchFormat = bundle.getInt(BundleKeys.forSlice("patch_format", packName, sliceId), 0);
                    SliceState slice;
                    // A non-zero patch format takes precedence: the slice gets compression format
                    // 0 and that patch format; otherwise the compression format is read with a
                    // default of 0 and the patch format is 0.
                    if (patchFormat != 0) {
                        slice = new SliceState(sliceId, hash, uncompressedSize, chunks, 0, patchFormat);
                        hasIntent = false;
                    } else {
                        String compressionKey = BundleKeys.forSlice("compression_format", packName, sliceId);
                        hasIntent = false;
                        int compressionFormat = bundle.getInt(compressionKey, 0);
                        slice = new SliceState(sliceId, hash, uncompressedSize, chunks, compressionFormat, 0);
                    }
                    slices.add(slice);
                }
                PackState state = new PackState(packName, version, status, totalBytes, slices);
                PackSession session = new PackSession(sessionId, bundle.getInt("app_version_code"), state);
                // This branch is only reached when the id had no mapping, so the put adds a new
                // session.
                tracker.sessions.put(sessionId, session);
            }
            result = Boolean.TRUE;
        }
        return result;
    }

    /**
     * Code 2: the tracker is notified before delegating, so the put is recorded even if the
     * wrapped cache throws.
     */
    @Override
    public CachedValue put(Object key, CachedValue value) {
        ((MemoryCacheTracker) this.secondary).onCachePut(key);
        return ((Cache) this.primary).put(key, value);
    }

    @Override
    public Object onAdLoaded(Object loaded) {
        // Code 8 stores the mapper on the request held in secondary, calls b0 on primary, and
        // returns an adapter around primary even when that remote call failed and was only logged.
        switch (this.type) {
            case 8: {
                AdMapper mapper = (AdMapper) loaded;
                try {
                    ((ja_2) this.secondary).g = mapper;
                    ((aa_2) this.primary).b0();
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                return new MediationCallbackAdapter((aa_2) this.primary);
            }
            default: {
                AdMapper mapper = (AdMapper) loaded;
                LoadedAdCallback callback = null;
                // Other codes: a null mapper is logged, its message is passed to primary's a, and
                // null is returned; a non-null mapper is wrapped in an AdMapperAdapter for P2.
                if (mapper == null) {
                    AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        ((va_2) this.primary).a("Adapter returned null.");
                    } catch (RemoteException e) {
                        AdLog.error("", e);
                    }
                } else {
                    try {
                        ((va_2) this.primary).P2(new AdMapperAdapter(mapper));
                    } catch (RemoteException e) {
                        AdLog.error("", e);
                    }
                    // The callback is built even if P2 threw, because the RemoteException is
                    // caught and only logged.
                    callback = new LoadedAdCallback((aa_2) this.secondary);
                }
                return callback;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Code 13 hands the stored name and payload to the MessageHandler that arrived as the
        // result; other codes report the stored request as loaded to the holder's controller
        // listener.
        switch (this.type) {
            case 13:
                ((MessageHandler) result).handle((String) this.primary, (MessagePayload) this.secondary);
                return;
            default:
                ((RequestController) ((RequestHolder) this.secondary).controller).listener
                        .onRequestLoaded((di) this.primary);
                return;
        }
    }

    @Override
    public void onLoadError(LoadError error) {
        // Code 3: logs the URL with the error text, then delivers null to the callback so whoever
        // waits on it still gets a result.
        String url = (String) this.primary;
        String errorText = error.toString();
        // Capacity is url length + 21 + error text length, where 21 is the 20-character prefix
        // plus the newline; url "a" with error text "x" gives 23, the exact final length.
        // String.valueOf turns a null url into "null", matching what append writes.
        StringBuilder message = new StringBuilder(String.valueOf(url).length() + 21 + String.valueOf(errorText).length());
        message.append("Failed to load URL: ");
        message.append(url);
        message.append("\n");
        message.append(errorText);
        AdLog.warn(message.toString());
        ((ResultCallback) this.secondary).deliver(null);
    }

    @Override
    public void invoke(Object listener, EventFlags flags) {
        // Code 20: for every key in flags, the matching EventRecord is copied from the source's
        // record array into a new SparseArray sized to the flag count.
        rt source = (rt) this.primary;
        PlayerEventTarget target = (PlayerEventTarget) this.secondary;
        PlayerListener playerListener = (PlayerListener) listener;
        SparseArray<EventRecord> records = source.d;
        SparseArray<EventRecord> events = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            l0_2.e(i, flags.flags.size());
            int keyAt = flags.flags.keyAt(i);
            EventRecord record = records.get(keyAt);
            // A flag key with no record throws NullPointerException.
            Objects.requireNonNull(record);
            events.append(keyAt, record);
        }
    }

    @Override
    public CachedValue get(Object key) {
        // Code 2 read path: a null value counts as a miss and anything else as a hit; the value is
        // returned unchanged either way.
        CachedValue value = ((Cache) this.primary).get(key);
        if (value == null) {
            ((MemoryCacheTracker) this.secondary).onCacheMiss(key);
        } else {
            ((MemoryCacheTracker) this.secondary).onCacheHit(key);
        }
        return value;
    }

    /**
     * Returns the list kept for the given throwable, creating it when {@code create} is set.
     * Entries whose keys have been collected are dropped first.
     */
    public List<Throwable> listFor(Throwable throwable, boolean create) {
        // Drains every reference queued so far and removes it as a map key, so entries whose
        // stored keys were enqueued are gone before the lookup.
        while (true) {
            Reference<?> poll = ((ReferenceQueue) this.secondary).poll();
            if (poll == null) {
                break;
            }
            ((ConcurrentHashMap) this.primary).remove(poll);
        }
        // Only a key that will be stored is given the queue; the lookup key is built without one.
        ThrowableKey lookupKey = new ThrowableKey(throwable, null);
        List<Throwable> list = (List) ((ConcurrentHashMap) this.primary).get(lookupKey);
        // With create false the result is null when no list exists.
        if (!create) {
            return list;
        }
        if (list != null) {
            return list;
        }
        // A Vector is a synchronized list; it starts with capacity 2.
        Vector<Throwable> vector = new Vector<>(2);
        ThrowableKey storedKey = new ThrowableKey(throwable, (ReferenceQueue) this.secondary);
        // putIfAbsent settles races: if another thread stored a list for an equal key first, that
        // list is returned and this Vector is discarded.
        List<Throwable> existing = (List) ((ConcurrentHashMap) this.primary).putIfAbsent(storedKey, vector);
        return existing == null ? vector : existing;
    }

    @Override
    public void onLoadFailure(com.google.android.gms.ads.a_2 error) {
        switch (this.type) {
            // Code 8 logs the adapter class, code, message and domain, then passes the error to
            // primary's p3, l4 and O in that order; a RemoteException from any of them is logged
            // and the remaining calls are skipped.
            case 8:
                try {
                    String canonicalName = ((ja_2) this.secondary).a.getClass().getCanonicalName();
                    int code = error.a;
                    String message = error.b;
                    String domain = error.c;
                    // 85 is the 74 characters of the three fixed fragments (41 + 17 + 16) plus 11
                    // for the longest int text, "-2147483648".
                    int length = String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length()
                            + String.valueOf(domain).length();
                    StringBuilder sb = new StringBuilder(length);
                    sb.append(canonicalName);
                    sb.append("failed to load mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    AdLog.info(sb.toString());
                    ((aa_2) this.primary).p3(error.a());
                    ((aa_2) this.primary).l4(error.a, error.b);
                    ((aa_2) this.primary).O(error.a);
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                return;
            // Other codes only pass the converted error to primary's b.
            default:
                try {
                    ((va_2) this.primary).b(error.a());
                } catch (RemoteException e) {
                    AdLog.error("", e);
                }
                return;
        }
    }

    /**
     * Creates one closed-caption output per configured format.
     */
    public void createOutputs(OutputFactory output, TrackIds ids) {
        // Code 22: one output per format, in list order, each stored in the array slot with the
        // same index; the array was sized to the format count by the constructor.
        for (int i = 0; i < ((nu[]) this.secondary).length; i++) {
            // The ids advance before each output is created, so every format gets a fresh track
            // number.
            ids.advance();
            nu trackOutput = output.createOutput(ids.currentTrack(), 3);
            TrackFormat format = (TrackFormat) ((List) this.primary).get(i);
            String mimeType = format.mimeType;
            String valueOf = String.valueOf(mimeType);
            // The result of comparing the mime type with cea-608 and cea-708, together with a
            // message naming the given type, is passed to l0_2.d.
            l0_2.d("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    valueOf.length() != 0 ? "Invalid closed caption mime type provided: ".concat(valueOf)
                            : new String("Invalid closed caption mime type provided: "));
            String id = format.id;
            // A format without its own id takes the id of the current track.
            if (id == null) {
                id = ids.currentId();
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = id;
            builder.mimeType = mimeType;
            builder.flags = format.flags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            // Only id, mime type, flags, language, channel and init data are carried into the
            // format given to the output.
            trackOutput.e(new TrackFormat(builder));
            ((nu[]) this.secondary)[i] = trackOutput;
        }
    }

    public void consume(long time, ParsableBytes data) {
        // The array entries stay null until createOutputs has filled them.
        y0_2.a(time, data, (nu[]) this.secondary);
    }

    public Set<ValueWithExecutor<AdEventListener>> eventListeners(CombinedAdListener listener) {
        // Both listener methods pair the given listener with the shared background executor in a
        // one-element set.
        ListeningExecutor executor = AdExecutors.background;
        return Collections.singleton(new ValueWithExecutor<>(listener, executor));
    }

    public Set<ValueWithExecutor<AdStateListener>> stateListeners(CombinedAdListener listener) {
        ListeningExecutor executor = AdExecutors.background;
        return Collections.singleton(new ValueWithExecutor<>(listener, executor));
    }

    public void dispatch(Object event) {
        // A null handler makes dispatch do nothing; the code 6 constructor sets it to null
        // whenever no listener is supplied.
        if (((Handler) this.primary) != null) {
            // The timestamp is taken when the event is posted, not when the handler runs it.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((Handler) this.primary).post(new TimedDispatch(this, event, elapsedRealtime));
        }
    }

    @Override
    public void onLoadFailureMessage(String message) {
        // Both branches wrap the message with code 0 and domain "undefined" and send it through
        // onLoadFailure, which applies the per-type handling.
        switch (this.type) {
            case 8:
                onLoadFailure(new com.google.android.gms.ads.a_2(0, message, "undefined"));
                return;
            default:
                onLoadFailure(new com.google.android.gms.ads.a_2(0, message, "undefined"));
                return;
        }
    }

    @Override
    public com.google.android.gms.internal.ads.e0_2 createDataSource() {
        // Code 5 wraps the default factory's source with the application context; code 11 combines
        // the wrapped factory's source with a sink over the stored bytes and their length.
        switch (this.type) {
            case 5:
                return new com.google.android.gms.internal.ads.f0_2((Context) this.primary,
                        ((DefaultSourceFactory) (DataSourceFactory) this.secondary).createDataSource());
            default: {
                DataSourceFactory decorated = (DataSourceFactory) this.primary;
                byte[] bytes = (byte[]) this.secondary;
                com.google.android.gms.internal.ads.e0_2 source = decorated.createDataSource();
                com.google.android.gms.internal.ads.a0_2 sink = new com.google.android.gms.internal.ads.a0_2(bytes);
                return new zd(sink, bytes.length, source);
            }
        }
    }

    /**
     * Code 18: keeps only the application context, and the HandlerBridge receives this wrapper
     * along with the handler and listener.
     */
    public MultiTypeWrapper(Context context, Handler handler, BridgeListener listener) {
        this.type = 18;
        this.primary = context.getApplicationContext();
        this.secondary = new HandlerBridge(this, handler, listener);
    }

    /**
     * Code 5: primary is the application context and secondary a DefaultSourceFactory with its
     * callback cleared; createDataSource uses both.
     */
    public MultiTypeWrapper(Context context, String name) {
        this.type = 5;
        DefaultSourceFactory factory = new DefaultSourceFactory();
        factory.callback = null;
        this.primary = context.getApplicationContext();
        this.secondary = factory;
    }

    @Override
    public c2_2 createStream() {
        // Code 10: the stream counterpart of createDataSource's code 11 branch, pairing the
        // wrapped stream with a sink over the stored bytes and their length.
        StreamFactory decorated = (StreamFactory) this.primary;
        byte[] bytes = (byte[]) this.secondary;
        c2_2 stream = decorated.createStream();
        b2_2 sink = new b2_2(bytes);
        return new ud(sink, bytes.length, stream);
    }

    /**
     * Stores an offline ping and asks the ping sender to schedule delivery.
     */
    @Override
    public Object apply(Object db) {
        // Code 14: runs with the SQLiteDatabase passed in, inserts the ping row, then asks the
        // sender to schedule delivery; it returns null on every path.
        OfflinePingStore store = (OfflinePingStore) this.primary;
        OfflinePing ping = (OfflinePing) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // A null store throws before anything is written.
        Objects.requireNonNull(store);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", (String) ping.queryId);
        contentValues.put("url", (String) ping.url);
        // The stored event_state is one less than the ping's value, e.g. 1 is stored as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        // The row is inserted before scheduling, so it is written even if no sender is available
        // or scheduling fails.
        database.insert("offline_buffered_pings", null, contentValues);
        com.google.android.gms.ads.internal.util.e_2 pingSender = i_2.c(store.context);
        // With no sender the method returns right after the insert.
        if (pingSender != null) {
            try {
                Context context = store.context;
                pingSender.zzf(ObjectWrapper.wrap(context));
                return null;
            } catch (RemoteException e) {
                AdLog.report("Failed to schedule offline ping sender.", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Code 6: a listener requires a non-null handler or NullPointerException is thrown; without a
     * listener the handler is dropped, so dispatch does nothing.
     */
    public MultiTypeWrapper(Handler handler, DispatchListener listener) {
        this.type = 6;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.primary = handler;
        this.secondary = listener;
    }

    public MultiTypeWrapper(CustomEventAdapter adapter, MediationListener listener) {
        this.type = 4;
        this.primary = adapter;
        this.secondary = listener;
    }

    /**
     * Code 8 stores the request in secondary and the callback in primary, the reverse of the
     * parameter order.
     */
    public MultiTypeWrapper(ja_2 request, aa_2 callback) {
        this.type = 8;
        this.secondary = request;
        this.primary = callback;
    }

    /**
     * Code 9: the default branches of onAdLoaded and onLoadFailure use these two callbacks.
     */
    public MultiTypeWrapper(va_2 callback, aa_2 adapterCallback) {
        this.type = 9;
        this.primary = callback;
        this.secondary = adapterCallback;
    }

    public MultiTypeWrapper(cf source, MessageHandler handler) {
        this.type = 12;
        this.primary = source;
        this.secondary = handler;
    }

    /**
     * Code 16 leaves primary null.
     */
    public MultiTypeWrapper(fg value) {
        this.type = 16;
        this.secondary = value;
    }

    public MultiTypeWrapper(rt source, PlayerEventTarget target) {
        this.type = 20;
        this.primary = source;
        this.secondary = target;
    }

    public MultiTypeWrapper(String url, ResultCallback callback) {
        this.type = 3;
        this.primary = url;
        this.secondary = callback;
    }

    public MultiTypeWrapper(String name, MessagePayload payload) {
        this.type = 13;
        this.primary = name;
        this.secondary = payload;
    }

    /**
     * Code 22: the output array starts with one null slot per format.
     */
    public MultiTypeWrapper(List<TrackFormat> formats) {
        this.type = 22;
        this.primary = formats;
        this.secondary = new nu[formats.size()];
    }

    public MultiTypeWrapper(UUID uuid, byte[] bytes) {
        this.type = 21;
        this.primary = uuid;
        this.secondary = bytes;
    }

    public MultiTypeWrapper(SessionTracker tracker, Bundle bundle) {
        this.type = 23;
        this.primary = tracker;
        this.secondary = bundle;
    }

    public MultiTypeWrapper(DataSourceFactory factory, byte[] bytes) {
        this.type = 11;
        this.primary = factory;
        this.secondary = bytes;
    }

    public MultiTypeWrapper(StreamFactory factory, byte[] bytes) {
        this.type = 10;
        this.primary = factory;
        this.secondary = bytes;
    }

    /**
     * Code 15: the request goes to primary and the holder to secondary, matching what onSuccess
     * and onFailure cast.
     */
    public MultiTypeWrapper(RequestHolder holder, di request) {
        this.type = 15;
        this.secondary = holder;
        this.primary = request;
    }

    public MultiTypeWrapper(OfflinePingStore store, OfflinePing ping) {
        this.type = 14;
        this.primary = store;
        this.secondary = ping;
    }

    /**
     * Code 1 stores the items in primary and the source in secondary, the reverse of the parameter
     * order.
     */
    public MultiTypeWrapper(ItemSource source, List items) {
        this.type = 1;
        this.primary = items;
        this.secondary = source;
    }

    /**
     * Code 2: the cache and tracker used by get and put.
     */
    public MultiTypeWrapper(Cache cache, MemoryCacheTracker listener) {
        this.type = 2;
        this.primary = cache;
        this.secondary = listener;
    }
}
