/*
 * Phone video chat view contract, adding no methods to LessonVideoChatView2.
 */
package velbeno.schoollesson.ui.customview

interface PhoneVideoChatView : LessonVideoChatView2 {
}
