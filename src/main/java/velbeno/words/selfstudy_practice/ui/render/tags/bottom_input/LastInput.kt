/*
 * Names the input mode, voice or text, the user last answered with.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.bottom_input

enum class LastInput {
    VOICE,
    TEXT
}
