// Stand-in for the Volley-style request error of the Google Mobile Ads SDK.
package app.player;

public class RequestError extends Exception {
}
