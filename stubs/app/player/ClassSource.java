// Stand-in for a Google Mobile Ads SDK internal class loader holder.
package app.player;

public class ClassSource {
    public ClassLoader classLoader;
    public String key;
}
