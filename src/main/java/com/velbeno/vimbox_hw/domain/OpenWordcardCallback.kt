package com.velbeno.vimbox_hw.domain

/** Opens the card of a word met in a homework. */
interface OpenWordcardCallback {
    fun wordClicked(meaningId: Long, wordsetId: Int?)
}
