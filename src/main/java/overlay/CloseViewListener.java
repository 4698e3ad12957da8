/*
 * Removes a platform view named by the message's "id" from a k_2 container, but only when
 * container.b(message) returns true. The removal runs inside a Runnable passed to u0_2.s. It takes
 * the id out of both the g and c maps. If both maps held it, the removed entry's u field goes to
 * the controller's q() object and the view is detached; if not, the id is reported through l().
 */
package overlay;

import android.view.View;

import com.adcolony.sdk.a1_2;
import com.adcolony.sdk.e1_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.k_2;
import com.adcolony.sdk.q_2;
import com.adcolony.sdk.t_2;
import com.adcolony.sdk.u0_2;

/**
 * Listener responsible for closing a platform view.
 *
 */
public class CloseViewListener implements MessageListener {

    public final k_2 container;

    public CloseViewListener(k_2 container) {
        this.container = container;
    }

    @Override
    public void handleMessage(final q_2 message) {
        if (this.container.b(message)) {
            u0_2.s(new Runnable() {
                @Override
                public void run() {
                    int id = e1_2.r(message.b, "id");
                    t_2 controller = i_2.d();
                    // Both maps are cleared before the check, so an id present in only one of them
                    // is still dropped from both.
                    View view = container.g.remove(Integer.valueOf(id));
                    a1_2 platformView = container.c.remove(Integer.valueOf(id));
                    if (platformView != null && view != null) {
                        controller.q().a(platformView.u);
                        container.removeView(platformView);
                    } else {
                        // Report the unknown view id
                        controller.l().d(message.a, "" + id);
                    }
                }
            });
        }
    }
}
