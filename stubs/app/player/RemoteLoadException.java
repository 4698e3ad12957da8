// Stand-in for the Google Mobile Ads SDK's remote creation failure.
package app.player;

public class RemoteLoadException extends Exception {
    public RemoteLoadException(Throwable cause) {
        super(cause);
    }
}
