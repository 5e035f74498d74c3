/*
 * Three-callback contract handed to goExpanded and goCompact on LessonVideoChatView.
 */
package velbeno.schoollesson.ui.customview

interface IVideoChatAnimationListener {
    fun onAnimationStart()
    fun onAnimationEnd()

    fun nothingToAnimate()
}
