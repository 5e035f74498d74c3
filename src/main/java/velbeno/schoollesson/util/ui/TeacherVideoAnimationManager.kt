/*
 * Animates a TeacherVideoView between a small square tile and a full-width player. Top margin,
 * right margin, width, height and corner crop all change together in one AnimatorSet.
 * showFullScreen and showSmallScreen each build a new set, cancel the set kept in lastAnimatorSet,
 * start the new one and store it, so only one transition drives the view at a time. The listener
 * given to the constructor and the listener passed to each call are both attached to every set
 * these methods start.
 */
package velbeno.schoollesson.util.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import velbeno.schoollesson.R
import velbeno.schoollesson.ui.customview.TeacherVideoView

class TeacherVideoAnimationManager constructor(
        internal val videoView: TeacherVideoView,
        private val animationListener: Animator.AnimatorListener
) {

    /**
     * The full-screen height is the width times 16/9. For example, a parent 1080 px wide gives a
     * height of 1920 px.
     */
    private val ratio = 16/9f

    /**
     * The margin listeners only write into the existing params object and do nothing unless the
     * params are MarginLayoutParams. The width and height listeners in the same set call
     * requestLayout on each frame.
     */
    private val marginTopListener = ValueAnimator.AnimatorUpdateListener { animator ->
        val lp = videoView.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin = animator.animatedValue as Int
        }
    }

    private val marginRightListener = ValueAnimator.AnimatorUpdateListener { animator ->
        val lp = videoView.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.rightMargin = animator.animatedValue as Int
        }
    }

    /**
     * Width and height exist on every LayoutParams, so unlike the margin listeners this needs no
     * type check.
     */
    private val widthUpdateListener = ValueAnimator.AnimatorUpdateListener { animator ->
        val layoutParams = videoView.layoutParams
        layoutParams.width = animator.animatedValue as Int
        videoView.requestLayout()
    }

    private val heightUpdateListener = ValueAnimator.AnimatorUpdateListener { animator ->
        val layoutParams = videoView.layoutParams
        layoutParams.height = animator.animatedValue as Int
        videoView.requestLayout()
    }

    /**
     * Wraps cropCorners so ObjectAnimator can drive it directly. The name string is only a label,
     * because get and set are overridden.
     */
    private val cropCornerProperty = object : Property<TeacherVideoView, Float>(Float::class.java, "cropCorners") {
        override fun get(obj: TeacherVideoView): Float = obj.cropCorners
        override fun set(obj: TeacherVideoView, value: Float) {
            obj.cropCorners = value
        }
    }

    /**
     * Starts as an empty set so the first cancel() has something to act on. Each started
     * transition then replaces it.
     */
    private var lastAnimatorSet: AnimatorSet = AnimatorSet()

    fun showFullScreen(listener: Animator.AnimatorListener) {
        // Full width is taken from the grandparent, while isFullScreen compares against the direct
        // parent.
        val parent = (videoView.parent.parent as View)
        val parentWidth = parent.width
        // When the view is already at full width, nothing runs and neither listener hears any
        // callback.
        if (videoView.width == parentWidth) {
            return
        }
        val layoutParams = videoView.layoutParams
        // Without margin params both margins animate from 0 to 0, and the margin listeners ignore
        // the values.
        val isCanHaveMargins = layoutParams is ViewGroup.MarginLayoutParams

        val marginTop = if (isCanHaveMargins) (layoutParams as ViewGroup.MarginLayoutParams).topMargin else 0
        val marginRight = if (isCanHaveMargins) (layoutParams as ViewGroup.MarginLayoutParams).rightMargin else 0
        val marginTopAnimator = ValueAnimator.ofInt(marginTop, 0)
        marginTopAnimator.addUpdateListener(marginTopListener)

        val marginRightAnimator = ValueAnimator.ofInt(marginRight, 0)
        marginRightAnimator.addUpdateListener(marginRightListener)

        //full screen width
        val widthAnimator = ValueAnimator.ofInt(videoView.width, parentWidth)
        widthAnimator.addUpdateListener(widthUpdateListener)

        //full screen height
        val parentHeight = parent.height
        val parentWidthH = parent.width
        // The height is capped at the parent's height. A 1080x1800 parent gives 1920, which is
        // above 1800, so 1800 is used. A 900x1800 parent gives 1600, which is kept.
        val maxHeight = (parentWidthH * ratio)
        val realHeight =
                if (maxHeight < parent.height) {
                    maxHeight.toInt()
                } else {
                    parentHeight
                }
        val heightAnimator = ValueAnimator.ofInt(videoView.height, realHeight)
        heightAnimator.addUpdateListener(heightUpdateListener)

        // The five keyframes sit at quarters of the duration. The current radius is held for the
        // first three quarters and falls to 0 in the last quarter, after most of the growth is
        // done.
        val cropEdgesAnimator = ObjectAnimator.ofFloat(videoView, cropCornerProperty, videoView.cropCorners, videoView.cropCorners, videoView.cropCorners, videoView.cropCorners, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(marginTopAnimator, marginRightAnimator, widthAnimator, heightAnimator, cropEdgesAnimator)

        // Cancels any transition still running, so its animators stop writing to the same layout
        // params before the new set starts.
        lastAnimatorSet.cancel()
        animatorSet.addListener(animationListener)
        animatorSet.addListener(listener)
        animatorSet.start()
        lastAnimatorSet = animatorSet
    }

    /**
     * Returns true only when the width equals the direct parent's width exactly, so it returns
     * false partway through an animation.
     */
    fun isFullScreen(): Boolean {
        return videoView.width == (videoView.parent as View).width
    }

    /**
     * circle_video_width is the target for both width and height, so the small video ends up
     * square.
     */
    fun showSmallScreen(listener: Animator.AnimatorListener) {
        val resources = videoView.resources
        val finalWidth = resources.getDimensionPixelSize(R.dimen.circle_video_width)
        if (videoView.width == 0) { // not laid out yet: wait for the first layout pass
            val view = videoView
            view.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on the first layout, so the check runs once. The
                    // width is read again at that point, and nothing starts if it already matches.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (videoView.width != finalWidth) {
                        showSmallScreenInternal(listener, finalWidth)
                    }
                }
            })
        } else if (videoView.width != finalWidth) {
            showSmallScreenInternal(listener, finalWidth)
        }
    }

    /**
     * Both margins animate from 0 whatever the current values are, so any margin the view already
     * has is reset to 0 on the first frame.
     */
    private fun showSmallScreenInternal(listener: Animator.AnimatorListener, finalWidth: Int) {
        val resources = videoView.resources
        val finalCornerSize = resources.getDimensionPixelSize(R.dimen.corner_radius_small_video).toFloat()
        val finalMarginTop = resources.getDimensionPixelSize(R.dimen.small_video_top_margin)
        val finalMarginRight = resources.getDimensionPixelSize(R.dimen.spacing_small)

        val marginTopAnimator = ValueAnimator.ofInt(0, finalMarginTop)
        marginTopAnimator.addUpdateListener(marginTopListener)

        val marginRightAnimator = ValueAnimator.ofInt(0, finalMarginRight)
        marginRightAnimator.addUpdateListener(marginRightListener)

        val widthAnimator = ValueAnimator.ofInt(videoView.width, finalWidth)
        widthAnimator.addUpdateListener(widthUpdateListener)

        val heightAnimator = ValueAnimator.ofInt(videoView.height, finalWidth)
        heightAnimator.addUpdateListener(heightUpdateListener)

        // The corner crop goes from 1 to the final radius within the first quarter of the
        // duration, then holds that value.
        val cropEdgesAnimator = ObjectAnimator.ofFloat(videoView, cropCornerProperty, 1f, finalCornerSize, finalCornerSize, finalCornerSize, finalCornerSize)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(marginTopAnimator, marginRightAnimator, widthAnimator, heightAnimator, cropEdgesAnimator)

        animatorSet.addListener(animationListener)
        animatorSet.addListener(listener)
        // The previous set is cancelled just before the new one starts, as in showFullScreen. Each
        // set keeps its own listener list.
        lastAnimatorSet.cancel()
        animatorSet.start()
        lastAnimatorSet = animatorSet
    }
}
