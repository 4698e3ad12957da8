// Stand-in for the image pipeline's image origin request listener.
package player.events;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;

public class ImageOriginRequestListener {
    public String id;

    public ImageOriginRequestListener(String id, ImageOriginListener listener) {
        this.id = id;
    }
}
