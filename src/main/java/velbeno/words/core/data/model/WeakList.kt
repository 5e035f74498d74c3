/*
 * Keeps values through weak references, so being held here does not keep them alive, and hides
 * values the garbage collector has cleared. Size, last and isEmpty first prune the backing list,
 * while iteration reads the unpruned list and skips cleared entries as it goes.
 */
package velbeno.words.core.data.model

import java.lang.ref.WeakReference

/*
* Wrapper for Iterator. If the link is broken, skip the value in Iterator
* */
class WeakList<E>: Iterable<E> {
    private val list = mutableListOf<WeakReference<E>>()

    fun add(value: E) {
        list.add(WeakReference(value))
    }

    fun getSize(): Int {
        recheckList()
        return list.size
    }

    val last: E?
        get() {
            return if (getSize() > 0) list[list.size - 1].get() else null
        }

    val isEmpty: Boolean get() = getSize() == 0

    /**
     * Works in one pass using the backing iterator's remove. For example, refs to a, a, cleared,
     * b, a leave a, b, a, because each value is compared only with its live neighbour.
     */
    private fun recheckList() {
        // drop cleared references and values equal to the preceding one
        val iter = list.iterator()
        var prev: E? = null
        while (iter.hasNext()) {
            val next = iter.next()
            if (next.get() == null) {
                iter.remove()
                continue
            }
            if (prev == next.get()) {
                iter.remove()
            } else {
                prev = next.get()
            }
        }
    }

    override fun iterator(): Iterator<E> {
        return WeakIterator(list)
    }

    private class WeakIterator<E>(val list: List<WeakReference<E>>): Iterator<E> {

        /**
         * Index of the last element returned, or -1 before the first next call.
         */
        private var previousIndex: Int = -1

        /**
         * Looks ahead for a live reference without moving the cursor.
         */
        override fun hasNext(): Boolean {
            if (previousIndex + 1 < list.size) {
                var index = previousIndex
                while (++index < list.size) {
                    if (list[index].get() != null) {
                        return true
                    }
                }
            }
            return false
        }

        override fun next(): E {
            while (previousIndex + 1 < list.size) {
                val next = list[++previousIndex].get()
                if (next != null) {
                    return next
                }
            }
            throw IllegalStateException("has no next value")
        }
    }

}
