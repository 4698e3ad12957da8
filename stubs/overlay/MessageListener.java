// Stand-in for the AdColony SDK's message listener.
package overlay;

import com.adcolony.sdk.q_2;

public interface MessageListener {
    void handleMessage(q_2 message);
}
