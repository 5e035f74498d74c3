package velbeno.words.mywords.domain.catalogsearch

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_domain.data.model.ui.SearchResultItem

/** The word search of my words: what is found, what is already added, and adding a word. */
interface WordsSearchInteractor {
    fun getAddedWords(): Observable<Set<Long>>

    fun getLearnedWords(): Observable<List<Long>>

    fun onStart()

    fun onStop()

    fun onFinish()

    fun searchWords(text: String): Single<List<SearchResultItem>>

    fun addWord(word: ViewableWord): Completable

    /** The words collected while a new wordset is being made. */
    fun getLocalAddedWords(): Set<EditableWordsetWord>
}
