// Stand-in for the Google Mobile Ads SDK's shared settings.
package prefs;

public interface SharedSettings {
    Config config();

    final class Config {
        public String json;
    }
}
