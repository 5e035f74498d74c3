/*
 * Holds elements in insertion order through weak references, so the list never keeps them alive.
 * Reading size, and through it isEmpty and getLast, prunes collected entries and adjacent repeats
 * of one value. add never prunes, and the iterator skips collected entries without removing them
 * while walking the same backing list that size prunes.
 */
package velbeno.words.appcommon.util

import java.lang.ref.WeakReference

class WeakList<E> : Iterable<E> {
    private val list: MutableList<WeakReference<E>> = arrayListOf()

    val size: Int
        get() {
            recheckList()
            return list.size
        }

    fun add(value: E) {
        list.add(WeakReference(value))
    }

    fun getLast(): E? {
        // size prunes first, yet the last referent can still be collected before get, so null is
        // possible even after a positive size.
        return if (size > 0) {
            list[list.size - 1].get()
        } else {
            null
        }
    }

    val isEmpty: Boolean
        get() = size == 0

    override fun iterator(): Iterator<E> {
        return WeakIterator(list)
    }

    // Drops collected references and consecutive references to the same value
    private fun recheckList() {
        val deleteList: MutableList<WeakReference<E>> = arrayListOf()

        for (reference in list) {
            if (reference.get() == null) {
                deleteList.add(reference)
            }
        }

        for (reference in deleteList) {
            list.remove(reference)
        }

        // E.g. a, a, b, a becomes a, b, a: only neighbours equal under == are dropped, and equal
        // values further apart stay.
        var last: Any? = null
        for (reference in list) {
            if (last == reference.get()) {
                deleteList.add(reference)
            }
            last = reference.get()
        }

        for (reference in deleteList) {
            list.remove(reference)
        }
    }

    private class WeakIterator<E>(val list: List<WeakReference<E>>) : Iterator<E> {
        private var previousIndex: Int = -1

        override fun hasNext(): Boolean {
            var isHasValue = false

            if (previousIndex + 1 < list.size) {
                // looks ahead without moving the iterator position
                var index = previousIndex
                while (++index < list.size) {
                    if (list[index].get() != null) {
                        isHasValue = true
                        break
                    }
                }
            }

            return isHasValue
        }

        /**
         * Skips collected slots, e.g. with a, collected, b it returns a and then b, leaving
         * previousIndex at 2; it throws once only collected slots remain.
         */
        override fun next(): E {
            while (previousIndex + 1 < list.size) {
                val element = list[++previousIndex].get()

                if (element != null) {
                    return element
                }
            }

            throw IllegalStateException("has no next value")
        }
    }
}
