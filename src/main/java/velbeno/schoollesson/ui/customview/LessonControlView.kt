/*
 * A lesson button bar inside a FrameLayout that opens and closes by animating its own height.
 * Construction inflates the side layout and hides the mic, video and exit buttons until their
 * click listeners are registered. The first call to setLayoutParams then collapses the view to one
 * button's height. A menu button click starts a ValueAnimator from the current height to either
 * that collapsed height or the full height. One shared update listener writes each frame into
 * layoutParams, reveals side buttons as room appears, and sets the menu button's activated state
 * at the two end heights, which the next click reads to choose a direction.
 */
package velbeno.schoollesson.ui.customview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import velbeno.schoollesson.R
import velbeno.words.core.util.ui.viewShow

class LessonControlView(context: Context, attributeSet: AttributeSet?) :
        FrameLayout(context, attributeSet, 0) {

    /**
     * Height of one button; it is also the collapsed height and the step used to reveal side
     * buttons.
     */
    private val minHeight =
            resources.getDimensionPixelSize(R.dimen.height_lesson_side_menu_button)
    /**
     * Fully open height, one button height per child of the inflated layout: 4 children at 48 px
     * give 192 px.
     */
    private val maxHeight: Int
    /**
     * Guards setLayoutParams so that only the first params get their height overridden.
     */
    private var firstMeasured = false
    private var onSide: Boolean = true
    private val menuButton: View?
    private val exitButton: View
    private val micButton: View
    private val videoButton: View
    /**
     * Buttons shown or hidden frame by frame while the bar opens or closes; init fills it with
     * every child except the last.
     */
    private val sideViews: ArrayList<View> = ArrayList()

    init {
        val layout: View = LayoutInflater.from(context).inflate(
                if (onSide) R.layout.view_lesson_control_side
                else R.layout.view_lesson_control_top, this, false)
        addView(layout)
        if (onSide) {
            val group = layout as ViewGroup
            val viewCount = group.childCount
            maxHeight = minHeight * viewCount
            menuButton = findViewById(R.id.buttonMenu)
            exitButton = findViewById(R.id.buttonExit)
            micButton = findViewById(R.id.buttonMic)
            videoButton = findViewById(R.id.buttonVideo)
            addOnMenuClickListener()
            // The range stops before the last child, which the update listener never shows or
            // hides.
            for (i in 0 until viewCount - 1) {
                sideViews.add(group.getChildAt(i))
            }
            setBackgroundResource(R.drawable.background_vertical_menu)
            elevation = resources.getDimension(R.dimen.elevation_normal)
        } else {
            maxHeight = minHeight
            menuButton = null
            exitButton = findViewById(R.id.buttonExit)
            micButton = findViewById(R.id.buttonMic)
            videoButton = findViewById(R.id.buttonVideo)
        }
        micButton.viewShow(false)
        videoButton.viewShow(false)
        exitButton.viewShow(false)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Later calls pass params through untouched, so a second setLayoutParams does not collapse
        // a bar that is open.
        if (!firstMeasured && params != null) {
            firstMeasured = true
            if (onSide)
                params.height = minHeight
        }
        super.setLayoutParams(params)
    }

    fun setMicActivated(activated: Boolean) {
        micButton.isActivated = activated
    }

    fun setVideoActivated(activated: Boolean) {
        videoButton.isActivated = activated
    }

    fun setOnMicrophoneClickListener(click: (Boolean) -> Unit) {
        micButton.viewShow(true)
        // The activated state is flipped before the callback runs, so click receives the new
        // state, for example true after the first tap on an inactive button.
        micButton.setOnClickListener {
            micButton.isActivated = !micButton.isActivated
            click(micButton.isActivated)
        }
    }

    fun setOnVideoClickListener(click: (Boolean) -> Unit) {
        videoButton.viewShow(true)
        videoButton.setOnClickListener {
            videoButton.isActivated = !videoButton.isActivated
            click(videoButton.isActivated)
        }
    }

    fun setOnExitClickListener(click: () -> Unit) {
        exitButton.viewShow(true)
        exitButton.setOnClickListener {
            click()
        }
    }

    private fun addOnMenuClickListener() {
        menuButton?.setOnClickListener {
            // isActivated is set only when the height reaches exactly minHeight or maxHeight, so a
            // click during an animation picks the same direction again and restarts it from the
            // current height.
            if (menuButton.isActivated) {
                startCloseAnimation()
            } else {
                startOpenAnimation()
            }
        }
    }

    /**
     * Starts as an empty animator so that the first pause call has an object to act on.
     */
    private var lastAnimation: Animator = ValueAnimator()

    private val updateListener: ValueAnimator.AnimatorUpdateListener =
            object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {
                    // Mutates the existing params in place; the requestLayout call at the end of
                    // this method makes the new height take effect.
                    this@LessonControlView.layoutParams.height = animator.animatedValue as Int
                    if (layoutParams.height == maxHeight) {
                        menuButton?.isActivated = true
                    } else if (layoutParams.height == minHeight) {
                        menuButton?.isActivated = false
                    }
                    // a side button is shown once more than a tenth of it fits into the current height
                    sideViews.forEachIndexed { index, button ->
                        val subHeight = layoutParams.height - (minHeight * (sideViews.size - index))
                        button.viewShow(subHeight / minHeight.toFloat() > 0.1)
                    }
                    requestLayout()
                }
            }


    private fun startOpenAnimation() {
        // Pausing the previous animator keeps it from writing heights while the new one runs, and
        // starting from the current height continues smoothly from mid-way.
        lastAnimation.pause()
        lastAnimation = ValueAnimator.ofInt(height, maxHeight).apply {
            addUpdateListener(updateListener)
        }
        lastAnimation.start()
    }

    private fun startCloseAnimation() {
        // Same handover as the open animation, ending at minHeight, where the update listener
        // clears the menu button's activated state.
        lastAnimation.pause()
        lastAnimation = ValueAnimator.ofInt(height, minHeight).apply {
            addUpdateListener(updateListener)
        }
        lastAnimation.start()
    }

    interface Listener {
        fun onMicClicked(turnOn: Boolean)
        fun onVideoClicked(turnOn: Boolean)
        fun onExitClicked()
    }
}
