/*
 * Reports story opens and taps on a story's main button.
 */
package velbeno.words.stories.util

interface StoriesAnalytics {
    fun onStoryOpen(storyId: Int)
    fun onClickToMainStoryButton(storyId: Int)
}
