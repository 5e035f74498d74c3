package com.velbeno.vimbox_hw.ui.renderer.blocks

import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.domain.MeaningWordWithLearningStatus
import com.velbeno.vimbox_hw.domain.MyWordsObservable
import com.velbeno.vimbox_hw.domain.OpenWordcardCallback
import com.velbeno.vimbox_hw.domain.VimboxWordsetApi
import com.velbeno.vimbox_hw.ui.renderer.VimPresenter
import com.velbeno.vimbox_hw.ui.renderer.vm.VVocabulary
import com.velbeno.vimbox_hw.ui.widget.WordlistView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The words a step teaches: each word as the student's words have it (followed as it changes),
 * a tap opens its card, its box adds it to the lesson's word set, and "add all" adds every word
 * not added yet.
 */
class VocabularyPresenter @Inject constructor(
    private val myWords: MyWordsObservable,
    private val wordsetApi: VimboxWordsetApi,
    private val openWordcardCallback: OpenWordcardCallback
) : VimPresenter<WordlistView, VVocabulary>() {

    private val words = linkedMapOf<Long, WordlistView.Word>()
    private val disposables = CompositeDisposable()

    override fun init(vm: VVocabulary) {
        super.init(vm)
        vm.meaningIds.forEach { words[it] = WordlistView.Word(it, null, null) }
        vm.meaningIds.forEach { meaningId ->
            disposables.add(myWords.subscribeForUpdate(meaningId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ word ->
                    words[meaningId] = WordlistView.Word(
                        meaningId, word.text,
                        word.learningStatus != MeaningWordWithLearningStatus.LearningStatus.NOT_ADDED
                    )
                    showWords()
                }, { Timber.e(it, "word $meaningId not loaded") }))
        }
    }

    override fun attachView(view: WordlistView, viewModel: VVocabulary, fragment: Fragment) {
        super.attachView(view, viewModel, fragment)
        view.updateTitle(viewModel.title)
        view.onWordClickListener = { openWordcardCallback.wordClicked(it, viewModel.wordsetId) }
        view.onAddWordClickListener = { checkBox, meaningId ->
            checkBox.isEnabled = false
            add(myWords.addWordToWordSet(viewModel.wordsetId, meaningId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { checkBox.isChecked = false; checkBox.isEnabled = true })
        }
        view.addAllWordsButton.setOnClickListener {
            val notAdded = words.values.filter { it.added == false }.map { it.meaningId }
            if (notAdded.isNotEmpty()) add(wordsetApi.addWords(viewModel.wordsetId, notAdded))
        }
        showWords()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun add(adding: io.reactivex.Completable) {
        disposables.add(adding.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it, "words not added") }))
    }

    /** All the lesson's words, in its order (the view numbers its rows once, as it makes them): a word still loading has no text yet. */
    private fun showWords() {
        view?.updateWords(words.values.toList())
    }
}
