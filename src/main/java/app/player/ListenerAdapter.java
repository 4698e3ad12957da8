/*
 * Holds one target value and passes it either to a ListenerTarget through applyTo or to an
 * AdEventReceiver through a_7. The mode argument does not change what is stored.
 */
package app.player;

public final class ListenerAdapter implements com.google.android.gms.internal.ads.ze, ListenerAction {
    public final com.google.android.gms.internal.ads.b3_2 target;

    public ListenerAdapter(com.google.android.gms.internal.ads.b3_2 target, int mode) {
        if (mode != 1) {
            this.target = target;
        } else {
            this.target = target;
        }
    }

    @Override
    public void applyTo(ListenerTarget listenerTarget) {
        listenerTarget.accept(this.target);
    }

    @Override
    public void a_7(Object obj) {
        com.google.android.gms.internal.ads.b3_2 value = this.target;
        ((AdEventReceiver) obj).receive(value);
    }
}
