// Stand-in for the Google Mobile Ads SDK's script host web view.
package app.player;

public interface ScriptHost {
    void evaluate(String name, String json);
}
