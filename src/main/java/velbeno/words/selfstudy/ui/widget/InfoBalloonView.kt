package velbeno.words.selfstudy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.util.ext.animateSlideUp

/**
 * Плашка с результатом ответа на упражнение: текст правильного ответа, цвет по BalloonState
 */
class InfoBalloonView @JvmOverloads constructor(
        context: Context, attr: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    private val layoutId = R.layout.view_info_balloon

    init {
        LayoutInflater.from(context).inflate(layoutId, this)
    }

    private val titleView: TextView = findViewById(R.id.info_balloon_title)
    private val textView: TextView = findViewById(R.id.info_balloon_text)

    /**
     * voiceOverText is what the balloon reads out; it is kept as the balloon's content description.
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
        contentDescription = voiceOverText
        animateSlideUp()
    }
}
