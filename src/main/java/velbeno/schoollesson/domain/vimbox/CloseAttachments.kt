/*
 * A stateless, single-instance lesson command, one of the LessonCommand cases.
 */
package velbeno.schoollesson.domain.vimbox

object CloseAttachments : LessonCommand()
