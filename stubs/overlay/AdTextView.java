// Stand-in for the AdColony SDK's text view.
package overlay;

import android.content.Context;
import android.widget.TextView;

import com.adcolony.sdk.k_2;
import com.adcolony.sdk.q_2;

public class AdTextView extends TextView {
    public AdTextView(Context context, q_2 message, int id, k_2 container) {
        super(context);
    }

    public AdTextView(Context context, int style, q_2 message, int id, k_2 container) {
        super(context, null, style);
    }

    public void setUp() {
    }
}
