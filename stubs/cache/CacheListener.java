// Stand-in for the image pipeline's memory cache tracker.
package cache;

public interface CacheListener {
    void onPut(Object key);

    void onHit(Object key);

    void onMiss(Object key);
}
