// Stand-in for a Google Mobile Ads SDK internal value holder.
package app.player;

public class ValueHolder {
    public Object value;
}
