// Stand-in for the AdColony SDK's custom message.
package overlay;

public class AdContainer {
    public AdContainer(String type, String message) {
    }
}
