// Stand-in for the asset delivery library's session lock.
package app.oblanex;

public class SessionGuard {
    public synchronized Object execute(BackgroundCall call) {
        return call.call();
    }
}
