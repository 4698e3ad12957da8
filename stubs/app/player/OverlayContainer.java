// Stand-in for a Google Mobile Ads SDK internal overlay container.
package app.player;

import android.view.View;
import android.widget.FrameLayout;

public class OverlayContainer {
    public FrameLayout container;
    public View spacer;
}
