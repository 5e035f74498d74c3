package velbeno.schoollesson.domain.vimbox

/**
 * The teacher opened the lesson step [stepUuid].
 */
data class OpenStep(val stepUuid: String) : LessonCommand()
