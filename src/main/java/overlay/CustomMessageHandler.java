/*
 * Registers itself with i_2.c under "CustomMessage.controller_send" when constructed. For each
 * message it reads the "type" and "message" strings. In a Runnable passed to u0_2.s, it looks up a
 * MessageHandler by type in i_2.d().q and hands it an AdContainer built from both strings. A type
 * with no handler is skipped, and a RuntimeException from the handler is dropped.
 */
package overlay;

import com.adcolony.sdk.f1_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.q_2;
import com.adcolony.sdk.u0_2;

public class CustomMessageHandler implements MessageListener {

    public CustomMessageHandler() {
        i_2.c("CustomMessage.controller_send", this);
    }

    @Override
    public void handleMessage(q_2 message) {
        f1_2 bundle = message.b;
        final String type = bundle.p("type");
        final String msg = bundle.p("message");

        u0_2.s(new Runnable() {
            @Override
            public void run() {
                try {
                    MessageHandler handler = i_2.d().q.get(type);
                    if (handler != null) {
                        AdContainer container = new AdContainer(type, msg);
                        handler.handle(container);
                    }
                } catch (RuntimeException e) {
                    // Errors thrown by a handler are ignored
                }
            }
        });
    }
}
