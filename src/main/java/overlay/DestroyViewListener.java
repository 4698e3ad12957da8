/*
 * Removes a text view named by the message's "id", but only when container.b accepts the message.
 * The f entry written at creation decides the map: TRUE takes the view from d, while FALSE or a
 * missing entry takes it from b. The view is detached only when both g and that map held the id;
 * otherwise the id is reported through l().
 */
package overlay;

import android.view.View;
import android.widget.TextView;

import com.adcolony.sdk.e1_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.k_2;
import com.adcolony.sdk.q_2;

/**
 * Listener responsible for destroying a platform view.
 *
 */
public class DestroyViewListener implements MessageListener {

    public final k_2 container;

    public DestroyViewListener(k_2 container) {
        this.container = container;
    }

    @Override
    public void handleMessage(q_2 message) {
        if (this.container.b(message)) {
            int id = e1_2.r(message.b, "id");
            View view = container.g.remove(Integer.valueOf(id));
            TextView textView;
            Boolean editable = container.f.remove(Integer.valueOf(id));
            if (Boolean.TRUE.equals(editable)) {
                textView = container.d.remove(Integer.valueOf(id));
            } else {
                textView = container.b.remove(Integer.valueOf(id));
            }
            if (view != null && textView != null) {
                container.removeView(textView);
            } else {
                // Report the unknown view id
                i_2.d().l().d(message.a, "" + id);
            }
        }
    }
}
