// Stand-in for the image pipeline's supplier.
package supplier;

public interface Supplier<T> {
    T get();
}
