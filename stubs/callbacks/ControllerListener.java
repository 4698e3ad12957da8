// Stand-in for the image pipeline's controller listener.
package callbacks;

public interface ControllerListener {
    class Extras {
    }
}
