// Stand-in for a Google Mobile Ads SDK internal timeout failure.
package app.player;

public class DeadlineException extends Exception {
    public DeadlineException(String message) {
        super(message);
    }
}
