// Stand-in for the consent SDK's configuration source.
package app.webview;

public interface ConfigSource {
}
