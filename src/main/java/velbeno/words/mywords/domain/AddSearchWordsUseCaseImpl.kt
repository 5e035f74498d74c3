package velbeno.words.mywords.domain

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.mywords.data.preferences.UserPreferencesMyWords
import velbeno.words.words_domain.domain.EditWordsetUseCase
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase

/**
 * A word found (in the search or on a word card) goes into the given wordset, else into my
 * wordset of searched words, which the first such word makes.
 */
class AddSearchWordsUseCaseImpl @Inject constructor(
    private val editWordsetUseCase: EditWordsetUseCase,
    private val userPreferences: UserPreferencesMyWords
) : AddSearchWordsUseCase {

    override fun invoke(meaningId: Long, wordsetId: Int?): Single<Int> {
        val targetId = wordsetId ?: userPreferences.searchWordsetId.takeIf { it > 0 }
        return if (targetId != null) {
            editWordsetUseCase.addWordsInWordset(targetId, listOf(meaningId)).map { targetId }
        } else {
            editWordsetUseCase.createSearchWordsetWithWords(listOf(meaningId))
                .doOnSuccess { userPreferences.searchWordsetId = it }
        }
    }
}
