/*
 * Lets a heap node track its owning heap and array slot.
 */
package coroutines.context

interface ThreadSafeHeapNode {
    var heap: ThreadSafeHeap<*>?
    var index: Int
}
