// Stand-in for the image pipeline's forwarding request listener.
package pipeline;

import player.events.ImageOriginRequestListener;
import tracking.RequestTracker;

public class CombinedRequestListener {
    public CombinedRequestListener(RequestTracker tracker, ImageOriginRequestListener originListener) {
    }
}
