/*
 * Commands the presenter sends to the story viewer: show the story list at a position, scroll
 * between stories and pages, drive the timeline bar, and close.
 */
package velbeno.words.stories.ui.viewer

import moxy.MvpView
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.stories.data.ui.FeedStoriesEntity

interface StoryViewerView : MvpView, MoxyProgressIndicator {
    fun initStories(list: List<FeedStoriesEntity>, position: Int)
    fun smoothScrollToPosition(position: Int)
    fun setMaxTimelineValue(maxValue: Int, position: Int)
    fun showNextCardAuto()
    fun showNextCard()
    fun showPrevCard()
    fun setTimelineValue(value: Int)
    fun close()
    fun scrollToStoryPage(pagePosition: Int)
}
