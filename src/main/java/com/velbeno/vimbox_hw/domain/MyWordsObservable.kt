package com.velbeno.vimbox_hw.domain

import io.reactivex.Completable
import io.reactivex.Observable

/** The student's words, as a homework's word popup shows and changes them. */
interface MyWordsObservable {

    /** The word, then again each time the student's copy of it changes. */
    fun subscribeForUpdate(meaningId: Long): Observable<MeaningWordWithLearningStatus>

    fun addWordToWordSet(wordsetId: Int, meaningId: Long): Completable

    /** Adds the word to the word set, already known. */
    fun word2alreadyKnowState(wordsetId: Int, meaningId: Long): Completable
}
