// Stand-in for a Google Mobile Ads SDK internal message handler.
package app.player;

public interface MessageHandler {
    void handle(String name, MessagePayload payload);
}
