// Stand-in for the image pipeline's image perf state.
package player.events;

public class ImageRequestState {
    public int status;
    public int width;
    public int height;

    public ImageRequestInfo toRequestInfo() {
        return new ImageRequestInfo(null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, status, null, false,
                width, height, null, 0, 0, 0, null, 0, null);
    }
}
