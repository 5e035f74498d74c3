package com.velbeno.vimbox_hw.domain

import io.reactivex.Single

/** Finds the dictionary meaning of a text the student selected. */
interface SearchMeaningUsecase {
    fun findMeaningId(text: String): Single<VBWordCardMeaningId>
}
