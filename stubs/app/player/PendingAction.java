// Stand-in for a Google Mobile Ads SDK internal pending action.
package app.player;

public interface PendingAction {
    void execute();
}
