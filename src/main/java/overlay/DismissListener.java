package overlay;

import com.adcolony.sdk.q_2;
import com.adcolony.sdk.x0_2;

/**
 * Listener responsible for processing a message received from an ad
 * by calling d() on its owner.
 *
 */
public class DismissListener implements MessageListener {

    public final x0_2 owner;

    public DismissListener(x0_2 owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(q_2 message) {
        // Calls d() only when x0_2.a(owner, message) returns true; any other message is ignored.
        if (x0_2.a(this.owner, message))
            this.owner.d();
    }
}
