// Stand-in for Google Play services' remote object wrapper.
package wrappers;

public final class ObjectHolder<T> {
    public ObjectHolder(T value) {
    }
}
