package velbeno.words.words_card.ui.wordcardcontent

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import velbeno.words.words_card.data.model.WordViewerInitialParam
import velbeno.words.words_card.di.CardContainer
import velbeno.words.words_card.ui.wordcardcontent.other_translations.OtherTranslationUiItem
import velbeno.words.words_data.data.WordCardSource
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase

/**
 * The card content's own actions: adding the card's word or another meaning of it to my words, into
 * the wordset the card was opened from when there is one. One per card screen.
 */
@CardContainer
class WordCardContentPresenter @Inject constructor(
    private val initialParam: WordViewerInitialParam,
    private val addSearchWordsUseCase: AddSearchWordsUseCase
) {
    private val disposables = CompositeDisposable()
    private val wordsetId = (initialParam.source as? WordCardSource.FromNet)?.wordsetId

    /** Adds the card's own word into the wordset the card was opened from; null when it was opened from none. */
    fun addCardWord(): Completable? = wordsetId?.let { addSearchWordsUseCase(initialParam.meaningId, it).ignoreElement() }

    fun addWord(item: OtherTranslationUiItem, onFinish: () -> Unit) {
        disposables.add(
            addSearchWordsUseCase(item.meaningId, wordsetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onFinish() }, { onFinish() })
        )
    }

    fun clear() = disposables.clear()
}
