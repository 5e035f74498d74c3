/*
 * What the dictionary feature needs from its host: the user's age, navigation to meanings and
 * wordsets, and a stream of added word id sets.
 */
package velbeno.words.words_dictionary

import io.reactivex.Observable

interface WordsDictionaryFeatureRequest {
    val userAge: Int
    fun openMeaning(wordId: Long)
    fun openWordset(wordsetId: Int)
    fun observeAddedWords(): Observable<Set<Long>>
}
