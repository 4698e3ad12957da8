// Stand-in for the Google Mobile Ads SDK's app settings value.
package app.player;

public class AppSettingsInfo {
    public final String json;
    public final long lastUpdateMs;

    public AppSettingsInfo(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}
