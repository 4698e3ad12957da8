/*
 * Carries the image info and caller context of one image request to RequestListener callbacks.
 */
package player.events;

import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

public class ImageRequestInfo {

    public final ImageInfo imageInfo;
    public final Object callerContext;

    /**
     * Of all the arguments, only callerContext and imageInfo are stored; the others are not kept
     * on the object.
     */
    public ImageRequestInfo(String controllerId, String requestId, ImageRequest imageRequest, Object callerContext, ImageInfo imageInfo,
                            ImageRequest lowResRequest, ImageRequest finalRequest, ImageRequest[] firstAvailableRequests, long submitTime, long intermediateTime, long finalTime, long failureTime,
                            long cancelTime, long requestStartTime, long requestEndTime, int imageOrigin, String producerName, boolean prefetch, int onScreenWidth, int onScreenHeight,
                            Throwable error, int visibilityState, long visibleTime, long invisibleTime, String componentTag, long drawTime,
                            ControllerListener2.Extras extras) {
        this.callerContext = callerContext;
        this.imageInfo = imageInfo;
    }
}
