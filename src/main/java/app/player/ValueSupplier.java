/*
 * Provider that reads the source holder's value again on every provide call.
 */
package app.player;

public final class ValueSupplier implements ValueProvider {
    public final ValueHolder source;

    public ValueSupplier(ValueHolder source) {
        this.source = source;
    }

    @Override
    public final Object provide() {
        return this.source.value;
    }
}
