package velbeno.words.homework.domain

import io.reactivex.Observable
import velbeno.words.core.data.model.homework.HomeworkEntityPair

/** The Homework tab's lists: the lesson rooms' homework first, the e-books' second. */
interface HomeworkShowcaseInteractor {

    /** The two lists as last loaded; subscribing loads them anew. */
    fun observeLessons(): Observable<Pair<HomeworkEntityPair, HomeworkEntityPair>>

    /** Whether a load is running. */
    fun observeLoadingState(): Observable<Boolean>

    /** Each load's failure. */
    fun observeThrowable(): Observable<Throwable>

    fun onRefresh()

    fun onLoadMoreVimbox()

    fun onLoadMoreEbook()
}
