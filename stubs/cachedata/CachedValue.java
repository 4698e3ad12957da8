// Stand-in for the image pipeline's cached value reference.
package cachedata;

public class CachedValue {
}
