// Stand-in for the viewability SDK's ad session.
package session;

public abstract class AdSession {
    public AdState state;
    public double lastVisibleRatio;

    public abstract Object getTarget();

    public enum AdState {
        AD_STATE_VISIBLE,
        AD_STATE_HIDDEN
    }
}
