/*
 * Same widget as TextToSpeechWidget, differing only in the layout it inflates,
 * view_text_to_speech_inverse.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.texttospeech

import android.content.Context
import android.util.AttributeSet

import velbeno.words.selfstudy.R

class TextToSpeechWidgetInverse(context: Context, attributeSet: AttributeSet) : TextToSpeechWidget(context, attributeSet, 0) {
    override fun getLayoutId(): Int {
        return R.layout.view_text_to_speech_inverse
    }
}
