// Stand-in for Google Play services' remote object wrapper.
package remote;

public class WrappedObject<T> {
    public WrappedObject(T value) {
    }
}
