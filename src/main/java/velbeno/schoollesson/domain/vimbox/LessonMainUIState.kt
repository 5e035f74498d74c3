/*
 * The four top-level modes of the lesson screen: search, notes, attachments and content.
 */
package velbeno.schoollesson.domain.vimbox

enum class LessonMainUIState {
    SEARCH,
    NOTES,
    ATTACHMENTS,
    CONTENT
}
