/*
 * Records each presenter call to StoryViewerView as a command object and passes it on to whatever
 * views are attached. Each override builds its command and hands it to viewCommands.beforeApply so
 * the queue can keep it under the command's strategy. It then returns early when no view is
 * attached, or else calls the same method on each attached view and passes the command to
 * afterApply. Commands kept in the queue are replayed through their apply methods on a view that
 * attaches later, so the presenter can call these methods at any point in the view's lifecycle.
 * All commands except the error one use AddToEndSingleTagStrategy, each with its own tag apart
 * from the two progress commands, which share one.
 */
package velbeno.words.stories.ui.viewer

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.stories.data.ui.FeedStoriesEntity

/**
 * Implements StoryViewerView itself, so the presenter can hold it in place of a real view; views
 * is the set of currently attached views inherited from MvpViewState.
 */
open class `StoryViewerView$$State` : MvpViewState<StoryViewerView>(),
    StoryViewerView {
    override fun initStories(list: List<FeedStoriesEntity>, position: Int) {
        val command = InitStoriesCommand(list, position)
        // beforeApply runs before the view check so the command is recorded even when nothing is
        // attached; that queued copy is what gets replayed on the next attach.
        viewCommands.beforeApply(command)


        // With no view attached the call ends here and afterApply is skipped, so the command waits
        // in the queue until a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.initStories(list, position)
        }

        // afterApply comes only after every attached view has run the call, letting the strategy
        // decide whether the command stays queued.
        viewCommands.afterApply(command)
    }

    override fun smoothScrollToPosition(position: Int) {
        val command = SmoothScrollToPositionCommand(position)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.smoothScrollToPosition(position)
        }

        viewCommands.afterApply(command)
    }

    override fun setMaxTimelineValue(maxValue: Int, position: Int) {
        val command = SetMaxTimelineValueCommand(maxValue, position)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.setMaxTimelineValue(maxValue, position)
        }

        viewCommands.afterApply(command)
    }

    override fun showNextCardAuto() {
        val command = ShowNextCardAutoCommand()
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.showNextCardAuto()
        }

        viewCommands.afterApply(command)
    }

    override fun showNextCard() {
        val command = ShowNextCardCommand()
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.showNextCard()
        }

        viewCommands.afterApply(command)
    }

    override fun showPrevCard() {
        val command = ShowPrevCardCommand()
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.showPrevCard()
        }

        viewCommands.afterApply(command)
    }

    override fun setTimelineValue(value: Int) {
        val command = SetTimelineValueCommand(value)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.setTimelineValue(value)
        }

        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.close()
        }

        viewCommands.afterApply(command)
    }

    override fun scrollToStoryPage(pagePosition: Int) {
        val command = ScrollToStoryPageCommand(pagePosition)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.scrollToStoryPage(pagePosition)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag argument becomes the command's key, while the command's own strategy tag stays fixed
     * at ProgressIndicator whatever key is passed.
     */
    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.showProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.hideProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The error and the ShouldBreakHolder are held by the command as references, so a replay after
     * attach gives the view the same objects the presenter passed.
     */
    override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, error, holder)
        viewCommands.beforeApply(command)


        if (hasNotView()) return

        for (view in views) {
            view.showError(tag, error, holder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy the command stays queued only until a view has run it once,
     * so an error raised while detached is shown on the next attach and is not shown again on
     * later re-attaches.
     */
    inner class ShowErrorCommand(
        val key: String,
        val error: Exception,
        val holder: ShouldBreakHolder
    ) : ViewCommand<StoryViewerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.showError(key, error, holder)
        }
    }

    /**
     * Uses the same ProgressIndicator tag as ShowProgressCommand, so any per-tag handling in
     * AddToEndSingleTagStrategy treats showing and hiding together; the key is passed through to
     * hideProgress unchanged.
     */
    inner class HideProgressCommand(
        val key: String
    ) : ViewCommand<StoryViewerView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.hideProgress(key)
        }
    }

    inner class ShowProgressCommand(
        val key: String
    ) : ViewCommand<StoryViewerView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.showProgress(key)
        }
    }

    inner class ScrollToStoryPageCommand(
        val pagePosition: Int
    ) : ViewCommand<StoryViewerView>("scrollToStoryPage", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.scrollToStoryPage(pagePosition)
        }
    }

    /**
     * Carries no arguments, so every close call produces an identical command under the close tag.
     */
    inner class CloseCommand :
        ViewCommand<StoryViewerView>("close", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.close()
        }
    }

    inner class SetTimelineValueCommand(
        val value: Int
    ) : ViewCommand<StoryViewerView>("setTimelineValue", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.setTimelineValue(value)
        }
    }

    inner class ShowPrevCardCommand :
        ViewCommand<StoryViewerView>("showPrevCard", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.showPrevCard()
        }
    }

    inner class ShowNextCardCommand :
        ViewCommand<StoryViewerView>("showNextCard", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.showNextCard()
        }
    }

    inner class ShowNextCardAutoCommand :
        ViewCommand<StoryViewerView>("showNextCardAuto", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.showNextCardAuto()
        }
    }

    inner class SetMaxTimelineValueCommand(
        val maxValue: Int,
        val position: Int
    ) : ViewCommand<StoryViewerView>("setMaxTimelineValue", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.setMaxTimelineValue(maxValue, position)
        }
    }

    inner class SmoothScrollToPositionCommand(
        val position: Int
    ) : ViewCommand<StoryViewerView>(
        "smoothScrollToPosition",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: StoryViewerView) {
            view.smoothScrollToPosition(position)
        }
    }

    /**
     * Keeps the list reference and the start position given to initStories; a replay hands that
     * same list to the newly attached view.
     */
    inner class InitStoriesCommand(
        val list: List<FeedStoriesEntity>,
        val position: Int
    ) : ViewCommand<StoryViewerView>("initStories", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: StoryViewerView) {
            view.initStories(list, position)
        }

    }
}
