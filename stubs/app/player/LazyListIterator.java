// Stand-in for the media player library's lazy list iterator.
package app.player;

import java.util.Iterator;

public class LazyListIterator<E> implements Iterator<E> {
    public final LazyList<E> list;
    public int index;

    public LazyListIterator(LazyList<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.cache.size() || list.sourceIterator.hasNext();
    }

    @Override
    public E next() {
        return list.get(index++);
    }
}
