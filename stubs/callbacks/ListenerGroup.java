// Stand-in for the image pipeline's forwarding controller listener.
package callbacks;

import java.util.ArrayList;
import java.util.List;

public class ListenerGroup {
    public final List<Object> listeners = new ArrayList<>();
}
