/*
 * Forwards results to a ContextDispatcher: J ignores a null CallbackResult and otherwise
 * dispatches its payload with the stored context and both boolean flags true.
 */
package app.tasks;

import android.content.Context;

import com.google.android.gms.internal.ads.g6_2;

import app.player.CallbackResult;

public final class ContextHandler extends g6_2 {
    public final ContextDispatcher handler;
    public final Context context;

    public ContextHandler(ContextDispatcher handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final void J(CallbackResult tree) {
        if (tree == null) {
            return;
        }

        this.handler.dispatch(this.context, tree.payload, true, true);
    }
}
