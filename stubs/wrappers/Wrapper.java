// Stand-in for Google Mobile Ads' internal object wrapper (the ad service is not rebuilt).
package wrappers;

public final class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
