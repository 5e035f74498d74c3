/*
 * Lets subclasses implement only animation start and end, because repeat and cancel are empty
 * stubs here.
 */
package velbeno.schoollesson.util.ui

import android.animation.Animator

abstract class AnimatorStartEndListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
}
