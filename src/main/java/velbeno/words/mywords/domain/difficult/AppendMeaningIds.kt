/*
 * Appends each page's meaning ids to the shared accumulator list that collectInto fills.
 */
package velbeno.words.mywords.domain.difficult

import io.reactivex.functions.BiConsumer

internal object AppendMeaningIds : BiConsumer<ArrayList<Long>, List<Long>> {
    override fun accept(t1: ArrayList<Long>, t2: List<Long>) {
        t1.addAll(t2)
    }
}
