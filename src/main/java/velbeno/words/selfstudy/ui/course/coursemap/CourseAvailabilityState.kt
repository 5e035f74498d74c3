/*
 * Lists the five availability states a course can have on the map.
 */
package velbeno.words.selfstudy.ui.course.coursemap

enum class CourseAvailabilityState {

    NOT_AVAILABLE,

    AVAILABLE,

    IN_PROGRESS,

    PASSED,

    PROMOTION
}
