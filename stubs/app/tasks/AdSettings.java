// Stand-in for the Google Mobile Ads SDK's stored settings.
package app.tasks;

import android.content.SharedPreferences;

import java.util.Set;

import org.json.JSONObject;

import app.player.AppSettingsInfo;

public abstract class AdSettings {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes;
    public int versionCode;
    public AppSettingsInfo appSettings;
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots;
    public String displayCutout;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo;
    public boolean linkedDevice;
    public String linkedAdUnit;
    public JSONObject nativeAdvancedSettings;

    public abstract void onLoaded();
}
