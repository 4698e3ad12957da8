// Stand-in for a Google Mobile Ads SDK internal decoding failure.
package app.player;

public class DecodeException extends Exception {
}
