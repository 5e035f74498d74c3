/*
 * The five content sections the lesson UI can show, from attachments to results.
 */
package velbeno.schoollesson.domain.vimbox

enum class LessonContentUIState {
    ATTACHMENTS,
    CONTENT,
    VOCABULARY,
    GRAMMAR,
    RESULTS,
}
