package velbeno.schoollesson.domain.vimbox

/**
 * The teacher opened the lesson's results.
 */
object OpenResults : LessonCommand()
