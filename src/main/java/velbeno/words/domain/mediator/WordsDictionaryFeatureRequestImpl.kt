/*
 * Answers the dictionary search's requests: the user's age from the profile, navigation to a word
 * card or a local wordset viewer, and a live set of the meaning ids already among my words. That
 * set is rebuilt as a HashSet from each emission of the words table, so the search can check any
 * result for membership in constant time.
 */
package velbeno.words.domain.mediator

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_dictionary.WordsDictionaryFeatureRequest

/**
 * Connects the dictionary search to the word cards, the wordset viewer and my words.
 */
class WordsDictionaryFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val userInfo: UserMobileProfileInfoUseCase,
    private val wordsDbRepo: WordsDbRepo
) : WordsDictionaryFeatureRequest {

    /**
     * Read from the profile use case on every access.
     */
    override val userAge: Int
        get() = userInfo.getUserAge()

    override fun openMeaning(wordId: Long) {
        // The word id is passed on as the card's meaning id.
        router.navigateTo(SingleCardContainerScreen(wordId))
    }

    override fun openWordset(wordsetId: Int) {
        router.navigateTo(WordsetViewerLocalScreen(LocalWordsetData(wordsetId)))
    }

    /** The meaning ids of all my words, again on each change. */
    override fun observeAddedWords(): Observable<Set<Long>> =
        wordsDbRepo.allWordsPredicate { words -> words.mapTo(HashSet()) { it.meaningId } }
}
