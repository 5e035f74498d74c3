/*
 * Animates a "+N" bonus label that grows in next to the total-score label, then shrinks, fades and
 * moves up to the total label's top, after which the total shows the new score. Each showBonus
 * call cancels any running set and builds a fresh two-phase AnimatorSet. The size and margin
 * listeners are shared by every call and write directly to the bonus label. The end position is
 * read once, lazily, from the total label's top, so the first animated call should come after that
 * label has been laid out.
 */
package velbeno.words.training.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import velbeno.words.core.util.ui.viewShow

class TrainingBonusAnimator(private val fullBonusTextView: TextView,
                            private val oneBonusTextView: TextView) {

    /**
     * Fixed by the first read, so later relayouts of the total label don't move the end point of
     * the upward slide.
     */
    private val startTopMargin by lazy { fullBonusTextView.top }

    /**
     * Kept as a field and replaced on each animated call, so the next call or the zero-bonus path
     * can cancel the run in progress.
     */
    private var animatorSet = AnimatorSet()

    /**
     * Shared by both size animators; the Kotlin textSize setter goes through setTextSize(float),
     * which takes the value in sp.
     */
    private val sizeBonusUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        oneBonusTextView.textSize = animation.animatedValue as Float
    }

    /**
     * Moves the label by changing its top margin and requesting layout; the cast requires the
     * label's parent to give it MarginLayoutParams.
     */
    private val topBonusUpdateListener = object : ValueAnimator.AnimatorUpdateListener {
        // cached on the first update to avoid casting the layout params on every frame
        var layoutParams: ViewGroup.MarginLayoutParams? = null
        override fun onAnimationUpdate(animation: ValueAnimator) {
            if (layoutParams == null) {
                layoutParams = oneBonusTextView.layoutParams as ViewGroup.MarginLayoutParams
            }
            layoutParams!!.topMargin = animation.animatedValue as Int
            oneBonusTextView.requestLayout()
        }
    }

    fun showBonus(bonusScore: Int, fullScore: Int) {
        // A zero bonus skips the animation: the total updates at once and the bonus label is
        // hidden.
        if (bonusScore == 0) {
            if (animatorSet.isRunning) animatorSet.cancel()
            fullBonusTextView.text = "$fullScore"
            oneBonusTextView.visibility = View.GONE
            return
        }
        // Set before cancelling, because the cancelled run's listener only writes its own score to
        // the total and hides the label; the new run's start callback shows the label again.
        oneBonusTextView.text = "+$bonusScore"
        if (animatorSet.isRunning) animatorSet.cancel()

        // Phase one, 50 ms set by the parent set: the label grows from 16 to 21 while fading in.
        val firstSizeBonusAnimator = ValueAnimator.ofFloat(16f, 21f).apply {
            addUpdateListener(sizeBonusUpdateListener)
        }
        val firstAlphaAnimator = ObjectAnimator.ofFloat(oneBonusTextView, "alpha", 0f, 1f)
        val firstSet = AnimatorSet().setDuration(FIRST_ANIMATION_DURATION).apply {
            playTogether(firstSizeBonusAnimator, firstAlphaAnimator)
        }

        val secondSizeBonusAnimator = ValueAnimator.ofFloat(21f, 8f).apply {
            addUpdateListener(sizeBonusUpdateListener)
        }

        val secondAlphaAnimator = ObjectAnimator.ofFloat(oneBonusTextView, "alpha", 1f, 0f)
        // Slides the top margin from the total label's bottom to its top, e.g. top 100 and bottom
        // 140 give a margin going 140 to 100, so the label rises 40 px.
        val secondPositionAnimator = ValueAnimator.ofInt(fullBonusTextView.bottom, startTopMargin).apply {
            addUpdateListener(topBonusUpdateListener)
        }

        // Starts 350 ms after phase one ends, so the label holds at full size; the whole run lasts
        // 50 + 350 + 150 = 550 ms.
        val secondSet = AnimatorSet().apply {
            playTogether(secondSizeBonusAnimator, secondAlphaAnimator, secondPositionAnimator)
            duration = SECOND_ANIMATION_DURATION
            startDelay = SECOND_DELAY
        }

        animatorSet = AnimatorSet()
        animatorSet.play(firstSet).before(secondSet)
        animatorSet.addListener(object : Animator.AnimatorListener {
            // Places the label and zeroes alpha before making it visible, so it doesn't flash at
            // an old position or opacity before the first frame.
            override fun onAnimationStart(animation: Animator) {
                val layoutParams = (oneBonusTextView.layoutParams as ViewGroup.MarginLayoutParams)
                layoutParams.topMargin = fullBonusTextView.bottom
                oneBonusTextView.alpha = 0f
                oneBonusTextView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The total changes only when the bonus has faded out; fullScore is captured per
                // call.
                fullBonusTextView.text = "$fullScore"
                oneBonusTextView.visibility = View.GONE
                animatorSet.removeListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {
                // Mirrors the end path, so an interrupted bonus still leaves the total at that
                // call's score.
                fullBonusTextView.text = "$fullScore"
                oneBonusTextView.visibility = View.GONE
                animatorSet.removeListener(this)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Affects only the total label; the bonus label's visibility is driven by showBonus.
     */
    fun changeVisibility(show: Boolean) = fullBonusTextView.viewShow(show)

    companion object {
        // Durations and delay in milliseconds.
        private const val FIRST_ANIMATION_DURATION = 50L
        private const val SECOND_ANIMATION_DURATION = 150L
        private const val SECOND_DELAY = 350L
    }
}
