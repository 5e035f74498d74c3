/*
 * A word's learning stage, one of three: NEW, IN_PROGRESS or LEARNED.
 */
package velbeno.words.core.data.model

enum class WordLearningStatus {
    NEW,
    IN_PROGRESS,
    LEARNED
}
