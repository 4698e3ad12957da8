// Stand-in for the image pipeline's image origin request listener.
package player.events;

public class ImageOriginRequestListener {
    public String id;

    public ImageOriginRequestListener(String id, ImageOriginListener listener) {
        this.id = id;
    }
}
