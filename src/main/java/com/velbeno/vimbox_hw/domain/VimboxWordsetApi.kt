package com.velbeno.vimbox_hw.domain

import io.reactivex.Completable

/** The student's word sets, as homework adds to them. */
interface VimboxWordsetApi {
    fun addWords(wordsetId: Int, meaningIds: List<Long>): Completable
}
