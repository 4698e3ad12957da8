/*
 * Pairs a value with an Executor; both are set once at construction.
 */
package app.player;

import java.util.concurrent.Executor;

public final class ValueWithExecutor<T> {
    public final T value;
    public final Executor executor;

    public ValueWithExecutor(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
