/*
 * How far a homework has gone: NEW, IN_PROGRESS or DONE.
 */
package velbeno.words.core.data.model.homework

enum class HomeworkProgressState {
    NEW,
    IN_PROGRESS,
    DONE
}
