// Stand-in for a Google Mobile Ads SDK internal show failure.
package app.player;

public class ShowException extends Exception {
    public ShowException(String message) {
        super(message);
    }
}
