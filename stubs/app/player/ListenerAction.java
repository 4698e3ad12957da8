// Stand-in for a Google Mobile Ads SDK internal listener action.
package app.player;

public interface ListenerAction {
    void applyTo(ListenerTarget target);
}
