package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.ui.course.listen.widget.texttospeech.TextToSpeechWidget
import velbeno.words.selfstudy.util.ext.animateSlideUp

/**
 * Плашка с результатом ответа на упражнение: цвет по BalloonState, текст ответа и его озвучка
 */
class InfoBalloonView(context: Context, attributeSet: AttributeSet) : TextToSpeechWidget(context, attributeSet) {

    private val titleView: TextView = findViewById(R.id.info_balloon_title)
    private val textView: TextView = findViewById(R.id.info_balloon_text)

    override fun getLayoutId(): Int = R.layout.view_info_balloon

    /**
     * The text-to-speech engine needs the presenter, which is bound once the balloon is attached.
     */
    override fun onReady() {
        initTextToSpeech()
    }

    /**
     * Shows the balloon sliding up and reads voiceOverText out, when there is one.
     */
    fun updateBalloon(voiceOverText: String?, text: String?, isCorrect: Boolean) {
        val state = if (isCorrect) BalloonState.RIGHT_ANSWER else BalloonState.WRONG_ANSWER
        setBackgroundColor(ContextCompat.getColor(context, when (state) {
            BalloonState.RIGHT_ANSWER -> R.color.self_study__balloon_right
            BalloonState.WRONG_ANSWER -> R.color.self_study__balloon_wrong
        }))
        titleView.setText(when (state) {
            BalloonState.RIGHT_ANSWER -> R.string.self_study__balloon_right
            BalloonState.WRONG_ANSWER -> R.string.self_study__balloon_wrong
        })
        textView.text = text
        animateSlideUp()
        voiceOverText?.let { setTextAndPlay(it) }
    }
}
