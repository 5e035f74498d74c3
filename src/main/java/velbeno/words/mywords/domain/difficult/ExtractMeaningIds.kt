/*
 * Turns one page of difficult words into their meaning ids, in page order, ready to be appended to
 * the accumulator.
 */
package velbeno.words.mywords.domain.difficult

import io.reactivex.functions.Function

import velbeno.words.userstatistic.data.model.network.ApiDifficultWordsPagination

internal object ExtractMeaningIds : Function<ApiDifficultWordsPagination, List<Long>> {
    override fun apply(t: ApiDifficultWordsPagination): List<Long> {
        return t.difficultWords.map { it.meaningId }
    }
}
