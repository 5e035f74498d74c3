package com.velbeno.vimbox_hw.ui.widget

import com.velbeno.vimbox_hw.domain.MeaningWordWithLearningStatus

/** Pronounces the words of a homework's word popup. */
interface HwAudioController {
    fun pronounce(word: MeaningWordWithLearningStatus?, onFinished: () -> Unit)

    fun stop()
}
