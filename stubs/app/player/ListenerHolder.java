// Stand-in for a Google Mobile Ads SDK internal listener holder.
package app.player;

import java.lang.ref.WeakReference;

public abstract class ListenerHolder {
    public WeakReference<Object> listener;

    public abstract void markResult(String name, boolean success);
}
