@file:JvmName("VimboxHWRequestModuleKt")

package velbeno.words.di.mediator

import com.velbeno.vimbox_hw.domain.MeaningWordWithLearningStatus
import velbeno.words.words_data.data.model.ViewableWord

/**
 * A null receiver yields null; otherwise each getter reads the wrapped object on every call.
 */
fun MeaningWordWithLearningStatus?.toViewableWord(): ViewableWord? = this?.let {
    object : ViewableWord {
        override fun getMeaningId(): Long = it.meaningId

        override fun getText(): String = it.text

        override fun getTranslation(): String = it.translation

        override fun getSoundUrl(): String = it.soundUrl
    }
}
