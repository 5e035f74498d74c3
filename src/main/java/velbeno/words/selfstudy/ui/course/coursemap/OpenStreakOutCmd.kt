/*
 * A fieldless CourseMapOutCmd singleton, so equality checks compare the single instance.
 */
package velbeno.words.selfstudy.ui.course.coursemap

object OpenStreakOutCmd : CourseMapOutCmd()
