/*
 * A binary min-heap in a growable array in which every node records its owning heap and current
 * slot, so it can be removed from any position. add appends a node and sifts it up. removeAt moves
 * the last item into the hole and sifts it up or down. swap keeps each node's index equal to its
 * slot.
 */
package coroutines.context

open class ThreadSafeHeap<T> where T : ThreadSafeHeapNode, T : Comparable<T> {
    /**
     * Created with capacity 4 on the first add; slots at or beyond _size are null.
     */
    private var items: Array<T?>? = null

    @Volatile
    private var _size = 0

    fun add(q: T) {
        q.run {
            heap = this@ThreadSafeHeap
            val items = items
            @Suppress("UNCHECKED_CAST")
            val items2 =
                if (items == null) (arrayOfNulls<ThreadSafeHeapNode>(4) as Array<T?>).also { this@ThreadSafeHeap.items = it }
                else if (_size >= items.size) items.copyOf(2 * _size).also { this@ThreadSafeHeap.items = it }
                else items
            items2[_size++] = this
            index = _size - 1
            siftUp(index)
        }
    }

    /**
     * The root is the smallest item; this returns null when the heap is empty because removeAt
     * clears vacated slots.
     */
    fun peek(): T? = items?.get(0)

    /**
     * Example: removing the root of [1,3,2] swaps to [2,3,1]. Slot 0 has no parent and 2 ≤ 3, so
     * nothing moves, and 1 is returned with heap set to null and index -1.
     */
    fun removeAt(index: Int): T {
        val values = items!!
        --_size
        if (index < _size) {
            swap(index, _size)
            val parentIndex = (index - 1) / 2
            // A moved item smaller than its parent can only need to move up.
            if (index > 0 && values[index]!!.compareTo(values[parentIndex]!!) < 0) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                // sift down towards the smaller child
                var curr = index
                while (true) {
                    var child = 2 * curr + 1
                    if (child >= _size) break
                    val right = child + 1
                    if (right < _size && values[right]!!.compareTo(values[child]!!) < 0) child = right
                    if (values[curr]!!.compareTo(values[child]!!) <= 0) break
                    swap(curr, child)
                    curr = child
                }
            }
        }
        // After the swap, the removed node sits at slot _size, just past the live range.
        values[_size]!!.run {
            heap = null
            this.index = -1
        }
        return values[_size]!!.also { values[_size] = null }
    }

    fun siftUp(index: Int) {
        var curr = index
        while (curr > 0) {
            val items = items!!
            val parent = (curr - 1) / 2
            if (items[parent]!!.compareTo(items[curr]!!) <= 0) break
            swap(curr, parent)
            curr = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val items = items!!
        val q1 = items[i]
        val q2 = items[j]
        items[i] = q2
        items[j] = q1
        q1!!.index = j
        q2!!.index = i
    }
}
