/*
 * Output command the ad presenter emits when the action is clicked.
 */
package velbeno.words.selfstudy.ui.course.ad

object OpenLessonFormAdOutCmd: AdScreenOutCmd()
