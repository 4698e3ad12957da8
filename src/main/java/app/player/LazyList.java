/*
 * List view that fills a cache from a source iterator only as far as a call needs. get pulls one
 * element at a time, recursing until the index is cached or the source runs out. size drains the
 * whole source. Indices follow the cache's existing order first and then the iterator's order.
 */
package app.player;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LazyList<E> extends AbstractList<E> {
    public static final com.facebook.imagepipeline.producers.c_2 logger = com.facebook.imagepipeline.producers.c_2.c(LazyList.class);
    public final List<E> cache;
    public final Iterator<E> sourceIterator;

    public LazyList(List<E> cache, Iterator<E> sourceIterator) {
        this.cache = cache;
        this.sourceIterator = sourceIterator;
    }

    @Override // java.util.AbstractList, java.util.List
    public final E get(int index) {
        // Example: with 2 cached items, get(3) pulls two elements, one per recursion, and then
        // reads index 3 from the cache.
        if (this.cache.size() > index) {
            return this.cache.get(index);
        }
        if (this.sourceIterator.hasNext()) {
            this.cache.add(this.sourceIterator.next());
            return get(index);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.AbstractList, java.lang.Iterable, java.util.List
    public final Iterator<E> iterator() {
        return new LazyListIterator(this);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        com.facebook.imagepipeline.producers.c_2 log = logger;
        log.a("potentially expensive size() call");
        log.a("blowup running");
        // Drains every remaining element into the cache, so later get calls are served from the
        // cache alone.
        while (this.sourceIterator.hasNext()) {
            this.cache.add(this.sourceIterator.next());
        }
        return this.cache.size();
    }
}
