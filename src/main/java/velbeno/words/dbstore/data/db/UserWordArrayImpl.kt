/*
 * Wraps a list of local user words as a UserWordArray with indexed access, plus lazily built and
 * cached subsets of in-progress and learned words.
 */
package velbeno.words.dbstore.data.db

import velbeno.words.logic.data.UserWord
import velbeno.words.logic.data.UserWordArray
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.words_data.data.model.UserWordLocal

class UserWordArrayImpl(val userWords: List<UserWordLocal>) : UserWordArray {
    override fun getCount() = userWords.size

    override val userWordsInProgress: UserWordArray by lazy {
        // Learned words are excluded even when their status is IN_PROGRESS, so the two subsets
        // never overlap.
        UserWordArrayImpl(userWords.filter { it.status == UserWordStatus.IN_PROGRESS && !it.isLearned })
    }

    override val userWordsLearned: UserWordArray by lazy {
        UserWordArrayImpl(userWords.filter { it.isLearned })
    }

    override fun get(from: Int): UserWord {
        return userWords[from]
    }
}
