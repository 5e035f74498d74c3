/*
 * Maps a nullable homework word to the ViewableWord the audio controller takes. Null gives null,
 * and otherwise each getter reads the wrapped word on every access.
 */
@file:JvmName("VimboxHWRequestModuleKt")

package velbeno.words.di.mediator

import com.velbeno.vimbox_hw.domain.MeaningWordWithLearningStatus
import velbeno.words.words_data.data.model.ViewableWord

fun MeaningWordWithLearningStatus?.toViewableWord(): ViewableWord? = this?.let {
    object : ViewableWord {
        override val meaningId: Long get() = it.meaningId

        override val text: String get() = it.text

        override val translation: String get() = it.translation

        override val soundUrl: String get() = it.soundUrl
    }
}
