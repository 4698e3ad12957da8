// Stand-in for the bundled SDKs' injection helper that wraps a provider lazily (Dagger style).
package internal;

public final class Lazies {
    public static <T> Lazy<T> of(Provider<T> provider) {
        return new Lazy<T>() {
            T value;

            @Override
            public synchronized T get() {
                // Null results are fetched again, unlike Dagger, which caches them.
                if (value == null) {
                    value = provider.get();
                }
                return value;
            }
        };
    }
}
