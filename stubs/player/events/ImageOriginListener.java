// Stand-in for the image pipeline's image origin listener.
package player.events;

public interface ImageOriginListener {
    void onImageLoaded(String id, int imageOrigin, boolean tappedToRetry, String callerContext);
}
