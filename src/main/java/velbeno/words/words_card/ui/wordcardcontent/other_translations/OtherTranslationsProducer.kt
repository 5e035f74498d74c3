/*
 * Builds the other-translations block for a word card from the user's current meaning, and lets
 * the user open or add one of those translations. Each time updateTrigger fires, observeData
 * switches to a fresh meaning stream and maps its frequences to UI items, with learning statuses
 * read from the database. addWord and observeData share inProgressSet and updateTrigger. An id is
 * put in the set and the trigger fired, so the rebuilt list shows that item in progress. The
 * presenter's callback then removes the id and fires again.
 */
package velbeno.words.words_card.ui.wordcardcontent.other_translations

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.words_card.data.db.WordCardDbProxy
import velbeno.words.words_card.domain.GetUserWordUseCase
import velbeno.words.words_card.ui.container.empty.EmptyContainerScreen
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_card.ui.wordcardcontent.WordCardContentPresenter
import velbeno.words.words_data.data.model.grade

class OtherTranslationsProducer @Inject constructor(
    private val dbProxy: WordCardDbProxy,
    private val getUserWordUseCase: GetUserWordUseCase,
    private val router: MvpRouter,
    private val presenter: WordCardContentPresenter
) : UnwidgetProducer{

    /**
     * Created with a default value, so switchMap subscribes at once. Each later onNext drops the
     * old meaning subscription and starts a new one, which rebuilds the items from the current
     * inProgressSet.
     */
    private val updateTrigger = BehaviorSubject.createDefault(Unit)
    /**
     * Meaning ids whose addWord call has not yet called back. It is read when items are rebuilt,
     * to set isProgress.
     */
    private val inProgressSet = HashSet<Long>()

    override fun observeData(): Observable<List<Any>> {
        return updateTrigger.switchMap {
            getUserWordUseCase.observeMeaning()
        }.map { userMeaning ->
            val frequences = userMeaning.frequences?.filterNotNull()
            // With no frequences the producer emits an empty list, so no block is shown.
            if(frequences == null){
                emptyList()
            }else{
                // Statuses are fetched in one call for every meaning id, the current one included.
                // Ids missing from the result fall back to NEW below.
                val trStatuses = dbProxy.getWordsLearningStatus(frequences.map { it.meaningId })

                // Entries without a translation, and the current meaning itself, are dropped. For
                // example, ids 5, 7 and 9 with current meaning 7 and a null translation on 9 give
                // one item, for 5.
                val transcriptions = frequences.asSequence()
                    .filter { it.translation != null && it.meaningId != userMeaning.meaningId }
                    .map {
                        OtherTranslationUiItem(
                            translation = it.translation ?: "",
                            meaningId = it.meaningId ,
                            status = trStatuses[it.meaningId] ?: WordLearningStatus.NEW,
                            diffusedWordEnum = it.grade,
                            isProgress = inProgressSet.contains(it.meaningId)
                        )
                }.toList()
                // If filtering leaves nothing, an empty list is emitted rather than a block with
                // no cards.
                if(transcriptions.isEmpty()){
                    emptyList()
                }else{
                    listOfNotNull(OtherTranslations(transcriptions))
                }
            }
        }
    }

    /**
     * With useContainer the single-card container is pushed onto the stack; otherwise the current
     * screen is replaced by the empty container for that meaning.
     */
    fun open(transcription: OtherTranslationUiItem, useContainer: Boolean = true) {
        if(useContainer){
            router.navigateTo(SingleCardContainerScreen(transcription.meaningId))
        }else{
            router.replaceScreen(EmptyContainerScreen(transcription.meaningId))
        }
    }

    fun addWord(transcription: OtherTranslationUiItem) {
        // The id is added and the trigger fired before the presenter call, so progress shows while
        // the word is being added.
        inProgressSet.add(transcription.meaningId)
        updateTrigger.onNext(Unit)
        presenter.addWord(transcription){
            inProgressSet.remove(transcription.meaningId)
            updateTrigger.onNext(Unit)
        }
    }
}
