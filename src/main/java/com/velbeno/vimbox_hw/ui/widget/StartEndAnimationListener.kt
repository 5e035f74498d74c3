package com.velbeno.vimbox_hw.ui.widget

import android.animation.Animator

/** An animator listener for those that only care for the start and the end. */
abstract class StartEndAnimationListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
