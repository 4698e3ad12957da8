// Stand-in for the dependency provider interface of the bundled SDKs' injection code (javax.inject style).
package internal;

public interface Provider<T> {
    T get();
}
