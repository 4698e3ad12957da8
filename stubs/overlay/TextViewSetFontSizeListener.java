// Stand-in for one of the AdColony SDK's text view message listeners.
package overlay;

import com.adcolony.sdk.q_2;

public class TextViewSetFontSizeListener implements MessageListener {
    public TextViewSetFontSizeListener(EditableTextView view) {
    }

    @Override
    public void handleMessage(q_2 message) {
    }
}
