/*
 * Horizontal alignment of a story's text: left, center or right.
 */
package velbeno.words.stories.data.ui

enum class StoryTextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
