/*
 * Keeps the meaning id of the card on screen in a BehaviorSubject seeded from the initial
 * parameter, and derives everything else from it. moveTo pushes a new id, getCurrentWord reloads
 * the word for each id, and addToDictionary acts on whichever id is current. New subscribers
 * receive the latest id at once.
 */
package velbeno.words.words_card.data.model.ui

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.core.data.unfoldOptional
import velbeno.words.words_card.data.model.WordViewerInitialParam
import velbeno.words.words_card.di.CardContainer
import velbeno.words.words_data.data.WordCardSource
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase
import velbeno.words.words_domain.domain.words.GetUserWordByIdUseCase

@CardContainer
class CurrentCardOnScreenStore @Inject constructor(
        initialParam: WordViewerInitialParam,
        private val getUserWordByIdUseCase: GetUserWordByIdUseCase,
        private val addWordsUseCase: AddSearchWordsUseCase
) {

    private val currentMeaningIDSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(initialParam.meaningId)

    fun moveTo(position: Int, meaningId: Long) {
        // Each call re-emits to every subscriber, so the shown word and the list position both
        // follow the new id.
        currentMeaningIDSubject.onNext(meaningId)
    }

    /**
     * hide() exposes only the Observable side, so callers cannot push ids except through moveTo.
     */
    fun getCurrentMeaningIdObs(): Observable<Long> = currentMeaningIDSubject.hide()

    /** The meanings of the list the card was opened with; empty for a card alone. */
    private val listMeaningIds = (initialParam.source as? WordCardSource.FromLocalList)?.meaningIds.orEmpty()

    /** Where the card on screen stands in that list; nothing for a card alone. */
    fun getCardListInfo(): Observable<CardListUIInfo> = currentMeaningIDSubject
        .filter { listMeaningIds.isNotEmpty() }
        .map { CardListUIInfo(listMeaningIds.indexOf(it), listMeaningIds.size, listMeaningIds) }

    fun getCurrentWord(): Observable<MeaningWord> {
        // switchMap drops the lookup for an earlier id when a new one arrives, so a slow earlier
        // result cannot replace the newer card.
        return currentMeaningIDSubject.switchMap {
            getUserWordByIdUseCase.invoke(it)
        }.unfoldOptional()
    }

    fun addToDictionary(): Completable {
        // The subject is created with a default, so value holds the initial id until moveTo
        // replaces it.
        return addWordsUseCase.invoke(currentMeaningIDSubject.value!!, null).ignoreElement()
    }
}
