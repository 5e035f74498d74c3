/*
 * Removes duplicate meaning ids while keeping first-seen order, e.g. [5, 3, 5] becomes [5, 3].
 */
package velbeno.words.mywords.domain.difficult

import io.reactivex.functions.Function

internal object DistinctMeaningIds : Function<ArrayList<Long>, List<Long>> {
    override fun apply(it: ArrayList<Long>): List<Long> {
        return it.distinct().toList()
    }
}
