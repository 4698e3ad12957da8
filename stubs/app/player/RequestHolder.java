// Stand-in for a Google Mobile Ads SDK internal request holder.
package app.player;

public class RequestHolder {
    public Object controller;
}
