// Stand-in for the Volley-style load error of the Google Mobile Ads SDK.
package app.player;

public class LoadError extends Exception {
}
