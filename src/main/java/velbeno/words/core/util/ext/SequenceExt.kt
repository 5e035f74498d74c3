package velbeno.words.core.util.ext

/**
 * Zips two sequences of different sizes filling the deficit of one of the sequences with nulls
 */
fun <A, B, R> Sequence<A>.zipToLongest(second: Sequence<B>, operation: (A?, B?) -> R): Sequence<R> =
    sequence {
        val siterator = iterator()
        val oiterator = second.iterator()

        while (siterator.hasNext()) {
            if (oiterator.hasNext()) yield(operation(siterator.next(), oiterator.next()))
            else yield(operation(siterator.next(), null))
        }

        // Runs only when the second sequence is longer; the first is exhausted by now, so it gets
        // null.
        while (oiterator.hasNext()) {
            yield(operation(null, oiterator.next()))
        }
    }
