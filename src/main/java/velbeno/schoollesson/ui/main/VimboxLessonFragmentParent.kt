/*
 * Lets a lesson fragment set its back-click callback and toggle the back button.
 */
package velbeno.schoollesson.ui.main

interface VimboxLessonFragmentParent {
    fun setBackCallback(clickCallback: (() -> Unit)?)
    fun toggleBackButton(isEnabled: Boolean)
}
