/*
 * Progress states of a plan, chosen by the presenter's completeness checks.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

enum class HomeworkStatus {
    JUST_SET,
    IN_PROGRESS,
    COMPLETED
}
