/*
 * Session lifecycle states, mixed with update signals for the teacher's or student's video and for
 * the teacher's presence.
 */
package velbeno.schoollesson.domain.vimbox

enum class LessonSessionState {
    NOT_STARTED,
    FAILED_TO_START,
    IN_PROGRESS,
    FINISHED_BY_TEACHER,
    FINISHED_BY_ERROR,
    TEACHER_VIDEO_UPDATED,
    STUDENT_VIDEO_UPDATED,
    TEACHER_ONLINE,
    TEACHER_OFFLINE,
}
