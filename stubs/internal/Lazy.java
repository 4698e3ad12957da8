// Stand-in for the lazily created dependency of the bundled SDKs' injection code (Dagger style).
package internal;

public interface Lazy<T> {
    T get();
}
