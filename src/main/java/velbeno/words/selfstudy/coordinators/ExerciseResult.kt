/*
 * Lists the possible outcomes of one exercise, including SKIPPED and a fallback UNKNOWN.
 */
package velbeno.words.selfstudy.coordinators

enum class ExerciseResult {
    CORRECT, WRONG, SKIPPED, UNKNOWN
}
