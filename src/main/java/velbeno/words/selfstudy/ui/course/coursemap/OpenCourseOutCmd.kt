/*
 * A CourseMapOutCmd carrying one lesson session's info and a repeating flag.
 */
package velbeno.words.selfstudy.ui.course.coursemap

data class OpenCourseOutCmd(
    val info: LessonSessionInfo,
    val isRepeating: Boolean): CourseMapOutCmd()
