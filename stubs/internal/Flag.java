// Stand-in for a Google Mobile Ads internal feature flag (the ad service is not rebuilt).
package internal;

public final class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
