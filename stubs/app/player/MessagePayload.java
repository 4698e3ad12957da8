// Stand-in for a Google Mobile Ads SDK internal message payload.
package app.player;

public class MessagePayload {
}
