/*
 * Shows a back button above a bottom sheet only while the sheet is expanded and isEnabled is true,
 * sliding it in and out with animations. The sheet callback sets justExpanded and the caller sets
 * isEnabled; show runs when the second of the two becomes true. The optional nav panel callbacks
 * run opposite to the button, hidden on show and shown on hide. isVisible turns true when the show
 * animation ends and false when the hide animation starts.
 */
package velbeno.schoollesson.ui.main

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior

import velbeno.schoollesson.R

class BackButtonManager(private val backButtonView: View,
                        private val bottomSheetView: View,
                        bottomBehavior: BottomSheetBehavior<View>,
                        private val hideNavPanel: (() -> Unit)? = null,
                        private val showNavPanel: (() -> Unit)? = null) {

    var isEnabled: Boolean = false
        set(value) {
            // Shows only on a false-to-true change while the sheet is expanded; turning off hides
            // only if the button is fully shown.
            if (value && justExpanded && value != field) {
                show()
            }
            if (!value && isVisible) {
                hide()
            }
            field = value
        }

    /**
     * True from the start to the end of either animation.
     */
    private var isAnimationPending = false

    var isVisible = false
        private set
    private val showAnimation = AnimationUtils.loadAnimation(backButtonView.context, R.anim.slide_in_back_button)
    private val hideAnimation = AnimationUtils.loadAnimation(backButtonView.context, R.anim.slide_out_back_button)
    /**
     * Set when the sheet reaches STATE_EXPANDED and cleared on any other state.
     */
    private var justExpanded = false

    init {
        bottomBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any other state, e.g. dragging as the sheet starts to collapse, hides the button
                // once; later non-expanded states find justExpanded false and do nothing.
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    if (justExpanded) {
                        hide()
                    }
                    justExpanded = false
                } else {
                    justExpanded = true
                    if (isEnabled) {
                        show()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isAnimationPending = true
                isVisible = false
            }

            override fun onAnimationEnd(animation: Animation) {
                isAnimationPending = false
                // GONE is set only after the slide-out has played.
                backButtonView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                isAnimationPending = true
            }

            override fun onAnimationEnd(animation: Animation) {
                isAnimationPending = false
                isVisible = true
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    // Clicks are ignored while the show/hide animation is running
    fun setOnClickListener(listener: View.OnClickListener?) {
        if (listener == null) {
            backButtonView.setOnClickListener(null)
        } else {
            backButtonView.setOnClickListener {
                if (!isAnimationPending) {
                    listener.onClick(backButtonView)
                }
            }
        }
    }

    fun show() {
        updatePosition()
        backButtonView.visibility = View.VISIBLE
        backButtonView.startAnimation(showAnimation)
        if (hideNavPanel != null) hideNavPanel.invoke()
    }

    fun hide() {
        backButtonView.startAnimation(hideAnimation)
        if (showNavPanel != null) showNavPanel.invoke()
    }

    // Places the button just above the top edge of the bottom sheet
    private fun updatePosition() {
        // Measured first so its height is known even while the button is GONE.
        backButtonView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val backButtonHeight = backButtonView.measuredHeight
        val spacing = backButtonView.resources.getDimensionPixelOffset(R.dimen.spacing_xsmall)
        // E.g. sheet top 800 px, spacing 8 px and height 48 px give a top margin of 744 px.
        val newY = bottomSheetView.top - spacing - backButtonHeight
        val layoutParams = backButtonView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = newY
        backButtonView.layoutParams = layoutParams
    }

    /**
     * Marks the sheet as expanded when no callback has reported it, so a later isEnabled = true
     * shows the button.
     */
    fun setJustExpanded() {
        justExpanded = true
    }
}
