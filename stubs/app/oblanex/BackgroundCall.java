// Stand-in for the asset delivery library's session call.
package app.oblanex;

public interface BackgroundCall {
    Object call();
}
