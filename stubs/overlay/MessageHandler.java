// Stand-in for the AdColony SDK's custom message listener.
package overlay;

public interface MessageHandler {
    void handle(AdContainer message);
}
