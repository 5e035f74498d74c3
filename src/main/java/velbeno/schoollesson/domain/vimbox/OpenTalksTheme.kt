package velbeno.schoollesson.domain.vimbox

/**
 * The teacher turned the Talk's material to [page] (numbered from 1).
 */
data class OpenTalksTheme(val page: Int) : LessonCommand()
