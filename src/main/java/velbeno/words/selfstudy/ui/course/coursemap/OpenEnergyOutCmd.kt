/*
 * A CourseMapOutCmd singleton with no data; receivers match it by identity.
 */
package velbeno.words.selfstudy.ui.course.coursemap

object OpenEnergyOutCmd: CourseMapOutCmd()
