/*
 * Merges the button's Check/Continue mode and enabled flag into one savable value.
 */
package velbeno.words.selfstudy.ui.course.base

enum class BlueButtonAllStates {
    CHECK_ENABLED,
    CHECK_DISABLED,

    CONTINUE_ENABLED,
    CONTINUE_DISABLED,
    UNKNOWN
}
