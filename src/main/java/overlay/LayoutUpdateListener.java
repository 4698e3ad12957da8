/*
 * Applies new bounds to an x0_2 view, but only when x0_2.a accepts the message. The x, y, width
 * and height values are saved in the owner's i, j, k and l fields, then written into its
 * FrameLayout params as left and top margins and size.
 */
package overlay;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.adcolony.sdk.e1_2;
import com.adcolony.sdk.f1_2;
import com.adcolony.sdk.q_2;
import com.adcolony.sdk.x0_2;

/**
 * Listener responsible for processing a message received from an ad.
 * The message is used to communicate that the display rectangle
 * of an ad has changed.
 *
 */
public class LayoutUpdateListener implements MessageListener {

    public final x0_2 owner;

    public LayoutUpdateListener(x0_2 owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(q_2 message) {
        if (x0_2.a(this.owner, message)) {
            f1_2 bounds = message.b;
            owner.i = e1_2.r(bounds, "x");
            owner.j = e1_2.r(bounds, "y");
            owner.k = e1_2.r(bounds, "width");
            owner.l = e1_2.r(bounds, "height");
            // The cast requires the owner to already hold FrameLayout params. The same object is
            // changed and set back so the new layout takes effect.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) owner.getLayoutParams();
            layoutParams.setMargins(owner.i, owner.j, 0, 0);
            layoutParams.width = owner.k;
            layoutParams.height = owner.l;
            owner.setLayoutParams(layoutParams);
            if (owner.z && owner.Q != null) {
                // When z is true and Q exists, Q gets a square of a × 4 pixels, with a top margin
                // of F.i minus that size. For example, a = 2.0 gives 8 px, and F.i = 100 gives a
                // top margin of 92.
                int size = (int) (owner.a * 4.0F);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
                params.setMargins(0, owner.F.i - (int) (owner.a * 4.0F), 0, 0);
                params.gravity = Gravity.NO_GRAVITY;
                owner.Q.setLayoutParams(params);
            }
        }
    }
}
