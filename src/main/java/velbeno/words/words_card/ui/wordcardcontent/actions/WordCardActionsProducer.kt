/*
 * Produces the card's actions section. It follows the meaning on screen, switches to that
 * meaning's learning status in the database, and emits a single OpenDictionaryAction while the
 * status is anything but NEW, otherwise an empty list. WordCardActionsUnwidget shows the item and
 * calls openDictionary on click.
 */
package velbeno.words.words_card.ui.wordcardcontent.actions

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.words_card.WordsCardFeatureRequest
import velbeno.words.words_card.data.db.WordCardDbProxy
import velbeno.words.words_card.domain.GetUserWordUseCase

/**
 * Once the meaning is among my words, the card offers to go to my dictionary.
 */
class WordCardActionsProducer @Inject constructor(
    private val dbProxy: WordCardDbProxy,
    private val getUserWordUseCase: GetUserWordUseCase,
    private val featureRequest: WordsCardFeatureRequest
) : UnwidgetProducer {

    object OpenDictionaryAction

    override fun observeData(): Observable<List<Any>> =
        getUserWordUseCase.observeMeaning()
            .switchMap { dbProxy.observeLearningStatus(it.meaningId) }
            .map { status -> if (status == WordLearningStatus.NEW) emptyList() else listOf<Any>(OpenDictionaryAction) }

    fun openDictionary() = featureRequest.openDictionary()
}
