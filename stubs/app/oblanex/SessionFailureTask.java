// Stand-in for the asset delivery library's session failure task.
package app.oblanex;

public class SessionFailureTask implements SessionTask {
    public SessionFailureTask(SessionTracker tracker, int sessionId, int kind) {
    }

    @Override
    public Object run() {
        return null;
    }
}
