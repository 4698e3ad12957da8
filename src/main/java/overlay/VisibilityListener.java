package overlay;

import android.view.View;

import com.adcolony.sdk.e1_2;
import com.adcolony.sdk.q_2;
import com.adcolony.sdk.x0_2;

/**
 * Listener responsible for processing a message received from an ad.
 * The message is used to communicate whether the ad view is supposed to be
 * shown or hidden.
 *
 */
public class VisibilityListener implements MessageListener {

    public final x0_2 owner;

    public VisibilityListener(x0_2 owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(q_2 message) {
        if (x0_2.a(this.owner, message)) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden view keeps its layout space.
            // Q follows the owner only when z is set and Q is non-null.
            if (e1_2.l(message.b, "visible")) {
                owner.setVisibility(View.VISIBLE);
                if (owner.z) {
                    View view = owner.Q;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                owner.setVisibility(View.INVISIBLE);
                if (owner.z) {
                    View view = owner.Q;
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }
}
