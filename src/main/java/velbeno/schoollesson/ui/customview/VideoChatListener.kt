/*
 * Callback for reporting that the teacher's avatar was shown or hidden.
 */
package velbeno.schoollesson.ui.customview

interface VideoChatListener {
    fun onTeacherAvatarShown()
    fun onTeacherAvatarHidden()
}
