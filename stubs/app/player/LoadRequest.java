// Stand-in for a Google Mobile Ads SDK internal load request.
package app.player;

public class LoadRequest {
}
