// Stand-in for a Google Mobile Ads SDK internal error value.
package app.player;

public class ErrorInfo {
    public ErrorInfo(int code) {
    }
}
