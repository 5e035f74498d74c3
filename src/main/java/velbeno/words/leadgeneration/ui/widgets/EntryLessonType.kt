/*
 * Singleton marker item that EntryLessonUnwidget's checkType matches by type.
 */
package velbeno.words.leadgeneration.ui.widgets

object EntryLessonType
