package velbeno.words.words_card.ui.wordcardcontent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import velbeno.words.words_card.data.model.WordViewerInitialParam
import velbeno.words.words_card.di.CardContainer
import velbeno.words.words_card.ui.wordcardcontent.other_translations.OtherTranslationUiItem
import velbeno.words.words_data.data.WordCardSource
import velbeno.words.words_domain.domain.words.AddSearchWordsUseCase

/**
 * The card content's own actions: adding another meaning of the word to my words, into the
 * wordset the card was opened from when there is one. One per card screen.
 */
@CardContainer
class WordCardContentPresenter @Inject constructor(
    private val initialParam: WordViewerInitialParam,
    private val addSearchWordsUseCase: AddSearchWordsUseCase
) {
    private val disposables = CompositeDisposable()

    fun addWord(item: OtherTranslationUiItem, onFinish: () -> Unit) {
        val wordsetId = (initialParam.source as? WordCardSource.FromNet)?.wordsetId
        disposables.add(
            addSearchWordsUseCase(item.meaningId, wordsetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onFinish() }, { onFinish() })
        )
    }

    fun clear() = disposables.clear()
}
