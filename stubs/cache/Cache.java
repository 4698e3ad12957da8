// Stand-in for the image pipeline's memory cache.
package cache;

import cachedata.CachedValue;

public interface Cache {
    CachedValue put(Object key, CachedValue value);

    CachedValue get(Object key);
}
