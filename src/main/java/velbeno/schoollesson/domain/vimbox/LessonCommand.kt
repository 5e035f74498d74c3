/*
 * Sealed root of the commands emitted by the content state streams, so a when over them can be
 * checked exhaustively.
 */
package velbeno.schoollesson.domain.vimbox

sealed class LessonCommand
