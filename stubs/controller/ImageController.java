// Stand-in for the image pipeline's drawee controller.
package controller;

import com.facebook.drawee.backends.pipeline.info.ImageOriginListener;

import callbacks.ListenerGroup;
import hierarchy.Hierarchy;
import pipeline.CombinedRequestListener;

public abstract class ImageController {
    public String id;
    public Hierarchy hierarchy;
    public ImageOriginListener originListener;
    public final ListenerGroup infoListeners = new ListenerGroup();

    public abstract void addOriginListener(ImageOriginListener listener);

    public abstract void addRequestListener(CombinedRequestListener listener);

    public abstract void removeRequestListener(CombinedRequestListener listener);
}
