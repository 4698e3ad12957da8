// Stand-in for the image pipeline's image origin tracker.
package tracking;

import player.events.ImageOriginListener;
import player.events.ImageRequestState;
import player.events.StateNotifier;

public class OriginTracker implements ImageOriginListener {
    public OriginTracker(ImageRequestState state, StateNotifier notifier) {
    }

    @Override
    public void onImageLoaded(String id, int imageOrigin, boolean tappedToRetry, String callerContext) {
    }
}
