// Stand-in for Google Mobile Ads' internal start-up state (the ad service is not rebuilt): it starts once, on the
// main thread after the call, and hands the queued listeners the adapter status.
package internal;

import adsetup.AdInitListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.yg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdsSettingManager {
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<AdInitListener> listeners = new ArrayList<>();
    public final Object config = new Object();
    public Client client;
    public yg fallbackStatus;
    Map<String, String> status = Collections.emptyMap();

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public Map<String, String> getStatus() {
        return fallbackStatus != null ? fallbackStatus.status : status;
    }

    public String getVersion() {
        return "23.0.0";
    }

    public void createClient(Context context) {
        client = new Client();
    }

    public static final class Client {
        private StatusCallback statusListener;

        public void setStatusListener(StatusCallback statusListener) {
            this.statusListener = statusListener;
        }

        public void setAdapterProvider(r9_2 provider) {}

        /** The stand-in has one adapter, ready as soon as the main thread runs again. */
        public void initialize() throws RemoteException {
            new Handler(Looper.getMainLooper()).post(
                    () -> statusListener.onInitializationFinished(Collections.singletonMap("com.google.android.gms.ads.MobileAds", "READY")));
        }

        public void loadSettings(String appId, IObjectWrapper context) throws RemoteException {}
    }
}
