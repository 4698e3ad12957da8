package player.events;

/**
 * One instance is built per notification and shared by every listener called in that pass.
 */
public class ImageRequestInfo {

    public final image.ImageInfo imageInfo;
    public final Object callerContext;

    public ImageRequestInfo(String controllerId, String requestId, request.ImageRequest imageRequest, Object callerContext, image.ImageInfo imageInfo,
                            request.ImageRequest lowResRequest, request.ImageRequest finalRequest, request.ImageRequest[] firstAvailableRequests, long submitTime, long intermediateTime, long finalTime, long failureTime,
                            long cancelTime, long requestStartTime, long requestEndTime, int imageOrigin, String producerName, boolean prefetch, int onScreenWidth, int onScreenHeight,
                            Throwable error, int visibilityState, long visibleTime, long invisibleTime, String componentTag, long drawTime,
                            callbacks.ControllerListener.Extras extras) {
        this.callerContext = callerContext;
        this.imageInfo = imageInfo;
    }
}
