package velbeno.words.mywords.domain

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.mywords.data.preferences.UserPreferencesMyWords
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_domain.domain.EditWordsetUseCase
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase

/**
 * A word found (in the search or on a word card) goes into the given wordset, else into my
 * wordset of searched words, which the first such word makes. A wordset the phone does not
 * hold yet (a lesson's) then comes down with my words, as the homework's words block has it.
 */
class AddSearchWordsUseCaseImpl @Inject constructor(
    private val editWordsetUseCase: EditWordsetUseCase,
    private val userPreferences: UserPreferencesMyWords,
    private val wordsetDbRepo: WordsetDbRepo,
    private val downloadWords: UpdateWordsUseCase
) : AddSearchWordsUseCase {

    override fun invoke(meaningId: Long, wordsetId: Int?): Single<Int> {
        val targetId = wordsetId ?: userPreferences.searchWordsetId.takeIf { it > 0 }
        return if (targetId != null) {
            editWordsetUseCase.addWordsInWordset(targetId, listOf(meaningId)).map { targetId }
                .flatMap { if (wordsetDbRepo.hasWordsetInfo(it, null, null)) Single.just(it) else downloadWords(null).toSingleDefault(it) }
        } else {
            editWordsetUseCase.createSearchWordsetWithWords(listOf(meaningId))
                .doOnSuccess { userPreferences.searchWordsetId = it }
        }
    }
}
