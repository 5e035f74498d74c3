/*
 * Tab out command that makes the course map the tab's root.
 */
package velbeno.words.selfstudy.ui

object StartCourseCmd: SelfStudyTabOutCmd()
