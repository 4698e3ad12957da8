/*
 * Iterable whose every iterator is the shared EmptyIterator instance.
 */
package app.player;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override // java.lang.Iterable
    public final Iterator<Object> iterator() {
        return EmptyIterator.INSTANCE;
    }
}
