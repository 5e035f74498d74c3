/*
 * Builds a recorder panel that inflates its own layout and switches between a stopped look and a
 * recording look. Callers set recordLimitSec and maxAttempts before calling displayStoppedState or
 * displayRecordingState, because both put those values into the status text at call time. The
 * recording look shows the timer and starts looping scale-and-fade animations on three ripple
 * images and the mic button. The stopped look clears those animations and hides the timer. Timer
 * visibility also serves as the state flag that isDisplayingRecordingState reads. Clicks on the
 * mic and close buttons are passed on to optional callbacks.
 */
package com.velbeno.vimbox_hw.ui.widget.recording.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbeno.vimbox_hw.R

import java.util.concurrent.TimeUnit

import velbeno.uikit.ext.pixelSizeOf

/**
 * Базовый UI рекордера со всеми состояниями.
 */
internal class RecorderView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Максимальная длина записи
     */
    var recordLimitSec: Int = 0

    /**
     * Максимальное количество попыток записи
     */
    var maxAttempts: Int = 0

    /**
     * Таймер, время в миллисекундах
     */
    var timerMillis: Long = 0
        set(value) {
            field = value
            // Splits the value into whole minutes, leftover seconds and hundredths. For example,
            // 83456 ms gives 1 min and 23 s with 456 ms left, and 456 / 10 % 100 = 45, so the text
            // reads 01:23.45.
            val min = TimeUnit.MILLISECONDS.toMinutes(value)
            val sec = TimeUnit.MILLISECONDS.toSeconds(value - TimeUnit.MINUTES.toMillis(min))
            val msec = (value - TimeUnit.MINUTES.toMillis(min) - TimeUnit.SECONDS.toMillis(sec)) / 10 % 100

            // Minutes are never wrapped into hours, so they print more than two digits past 99.
            // The text is updated even while the timer view is hidden.
            findViewById<TextView>(R.id.recorder_timer).text = String.format("%02d:%02d.%02d", min, sec, msec)
        }

    /**
     * Обработчик нажатия на кнопку микрофона
     */
    var onMicButtonClicked: (() -> Unit)? = null

    /**
     * Обработчик нажатия на кнопку закрытия
     */
    var onCloseButtonClicked: (() -> Unit)? = null

    init {
        // Inflates the layout into this view itself, so every findViewById below depends on these
        // ids existing in that layout.
        inflate(context, R.layout.vb__vim_record_recorder, this)
        // The listener reads the callback property at click time, so a callback may be assigned or
        // replaced after construction.
        findViewById<ImageButton>(R.id.mic_button).setOnClickListener {
            onMicButtonClicked?.invoke()
        }
        findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            onCloseButtonClicked?.invoke()
        }
        setBackgroundResource(R.drawable.vb__bg_grey_rounded_corners)
        // Padding goes on the left and bottom only; top and right stay zero.
        val p = context.pixelSizeOf(R.dimen.spacing_regular_new)
        setPadding(p, 0, 0, p)
    }

    /**
     * Состояние ожидания записи
     */
    fun displayStoppedState() {
        val recorderText = findViewById<TextView>(R.id.recorder_text)
        // The await string takes recordLimitSec as its only format argument, so the limit must be
        // set before this call.
        recorderText.text = context.getString(R.string.homework_record_recorder_await, recordLimitSec)
        removeMicRecordingEffect()
        val timer = findViewById<TextView>(R.id.recorder_timer)
        // A GONE timer is what makes isDisplayingRecordingState report false.
        timer.visibility = GONE
    }

    /**
     * Состояние записи
     */
    fun displayRecordingState() {
        val recorderText = findViewById<TextView>(R.id.recorder_text)
        // Formats maxAttempts first and recordLimitSec second, in that order.
        recorderText.text = context.getString(
                R.string.homework_record_recorder_recording, maxAttempts, recordLimitSec)
        // Calling this again restarts every animation from its beginning.
        startMicRecordingEffect()
        val timer = findViewById<TextView>(R.id.recorder_timer)
        timer.visibility = VISIBLE
    }

    fun showCloseButton() {
        val button = findViewById<ImageButton>(R.id.close_button)
        button.visibility = View.VISIBLE
    }

    fun hideCloseButton() {
        val button = findViewById<ImageButton>(R.id.close_button)
        button.visibility = View.GONE
    }

    // Reflects whichever display method ran last. Before either one runs, it depends on the
    // timer's visibility in the inflated layout.
    val isDisplayingRecordingState: Boolean get() {
        val timer = findViewById<TextView>(R.id.recorder_timer)
        return timer.visibility == VISIBLE
    }

    // The three ripples cover consecutive scale bands (1.0–1.2, 1.2–1.4, 1.4–1.6) and consecutive
    // alpha bands (1.0–0.66, 0.66–0.33, 0.33–0). Each one starts where the previous one ends.
    private fun startMicRecordingEffect() {
        findViewById<ImageView>(R.id.mic_ripple_1).visibility = VISIBLE
        findViewById<ImageView>(R.id.mic_ripple_2).visibility = VISIBLE
        findViewById<ImageView>(R.id.mic_ripple_3).visibility = VISIBLE
        findViewById<ImageView>(R.id.mic_ripple_1).startAnimation(buildAnimation(
                fromScale = 1.0f,
                toScale = 1.2f,
                fromAlpha = 1.00f,
                toAlpha = 0.66f
        ))
        findViewById<ImageView>(R.id.mic_ripple_2).startAnimation(buildAnimation(
                fromScale = 1.2f,
                toScale = 1.4f,
                fromAlpha = 0.66f,
                toAlpha = 0.33f
        ))
        findViewById<ImageView>(R.id.mic_ripple_3).startAnimation(buildAnimation(
                fromScale = 1.4f,
                toScale = 1.6f,
                fromAlpha = 0.33f,
                toAlpha = 0f
        ))
        val micBtn = findViewById<ImageButton>(R.id.mic_button)
        val scaleAnimation = buildAnimation(
                fromScale = 1.0f,
                toScale = 0.95f,
                fromAlpha = 1.0f,
                toAlpha = 0.9f
        ).apply {
            // Overrides the RESTART mode that buildAnimation gave the set, so the mic button runs
            // between 1.0 and 0.95 in reverse on alternate repeats.
            repeatMode = Animation.REVERSE
        }
        micBtn.startAnimation(scaleAnimation)
    }

    // Clearing the animations alone would leave the ripples visible, so they are also set to GONE.
    // The mic button is only cleared, never hidden.
    private fun removeMicRecordingEffect() {
        findViewById<ImageView>(R.id.mic_ripple_1).clearAnimation()
        findViewById<ImageView>(R.id.mic_ripple_2).clearAnimation()
        findViewById<ImageView>(R.id.mic_ripple_3).clearAnimation()
        findViewById<ImageButton>(R.id.mic_button).clearAnimation()
        findViewById<ImageView>(R.id.mic_ripple_1).visibility = GONE
        findViewById<ImageView>(R.id.mic_ripple_2).visibility = GONE
        findViewById<ImageView>(R.id.mic_ripple_3).visibility = GONE
    }

    // Both animations scale about the view's centre (0.5 of its own width and height). The set is
    // built with its interpolator shared with its children.
    private fun buildAnimation(fromScale: Float, toScale: Float, fromAlpha: Float, toAlpha: Float): Animation {
        val scale = initDefaults(ScaleAnimation(
                fromScale, toScale,
                fromScale, toScale,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        ))
        val alpha = initDefaults(AlphaAnimation(fromAlpha, toAlpha))
        val animationSet = AnimationSet(true).apply {
            addAnimation(scale)
            addAnimation(alpha)
        }
        // The set gets the same 500 ms linear, infinitely restarting defaults as its two children.
        initDefaults(animationSet)
        return animationSet
    }

    // Returns the same instance it was given, so calls can be chained or wrapped around
    // constructors.
    private fun initDefaults(it: Animation) = it.apply {
        interpolator = LinearInterpolator()
        duration = 500
        repeatCount = Animation.INFINITE
        repeatMode = Animation.RESTART
    }

}
