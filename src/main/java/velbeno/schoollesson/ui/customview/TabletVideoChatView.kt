/*
 * Tablet version of the lesson video chat view contract, adding nothing to LessonVideoChatView2.
 */
package velbeno.schoollesson.ui.customview

interface TabletVideoChatView : LessonVideoChatView2
