package velbeno.words.words_card.ui.container.single

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.core.ui.unwidget.UnwidgetPresenterDelegate
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.words_card.data.model.ui.CardListUIInfo
import velbeno.words.words_card.data.model.ui.CurrentCardOnScreenStore
import velbeno.words.words_card.domain.WordLearningStatusUseCase

/**
 * The card of the meaning on screen: the word, its place in my dictionary (and adding it there),
 * and the content sections that the card's widgets produce.
 */
@InjectViewState
class SingleCardContainerPresenter @Inject constructor(
    private val currentCard: CurrentCardOnScreenStore,
    private val wordLearningStatus: WordLearningStatusUseCase
) : MoxyBasePresenter<SingleCardContainerView>() {

    private var status = WordLearningStatus.NEW
    private var adding = false
    private var contentDisposable: Disposable = Disposables.empty()
    private var cardList: CardListUIInfo? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        currentCard.getCurrentWord().subscribeToSilence {
            onValue { view, word -> view.showWord(word) }
        }
        currentCard.getCurrentMeaningIdObs().switchMap { wordLearningStatus(it) }.subscribeToSilence {
            onValue { view, newStatus ->
                status = newStatus
                view.showStatus(status, adding)
            }
        }
        currentCard.getCardListInfo().subscribeToSilence {
            onValue { view, list ->
                cardList = list
                view.showCardList(list)
            }
        }
    }

    /** The next card of the list the card was opened with. */
    fun nextCard() {
        val list = cardList ?: return
        list.wordsMeaningIds.getOrNull(list.positionIndex + 1)?.let { currentCard.moveTo(list.positionIndex + 1, it) }
    }

    /**
     * The card's widgets, in their order on screen; set anew with each view.
     */
    fun setDataProducers(producers: List<UnwidgetProducer>) {
        contentDisposable.dispose()
        val builder = UnwidgetPresenterDelegate.Builder()
        producers.forEach { builder.add(it) }
        contentDisposable = builder.build().observeData().subscribeToSilence {
            onValue { view, items -> view.showContent(items) }
        }
    }

    /** Adds the word to my words: through [add] (into the wordset the card was opened from) when given, else as the card does. */
    fun addToDictionary(add: Completable? = null) {
        if (adding || status != WordLearningStatus.NEW) return
        adding = true
        viewState.showStatus(status, adding)
        (add ?: currentCard.addToDictionary()).subscribeToSilence {
            onComplete { view ->
                adding = false
                view.showStatus(status, adding)
            }
            onError { view, error ->
                adding = false
                view.showStatus(status, adding)
                view.showAddError(error)
            }
        }
    }

    fun back() {
        router.exit()
    }
}
