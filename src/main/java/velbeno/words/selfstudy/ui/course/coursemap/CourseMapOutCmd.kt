/*
 * Sealed base for commands the course map presenter sends out to navigation.
 */
package velbeno.words.selfstudy.ui.course.coursemap

sealed class CourseMapOutCmd
