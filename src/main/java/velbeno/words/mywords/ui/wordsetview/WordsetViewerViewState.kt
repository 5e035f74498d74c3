/*
 * Records every call to the wordset viewer screen as a Moxy command and passes the call on to each
 * attached view, so the same calls can be replayed when a view attaches later. Each interface
 * method follows the same sequence: build a command, let its strategy change the saved command
 * queue, call the live views, then let the strategy finish with the queue. The strategy class and
 * tag that each command class passes to ViewCommand decide what survives in the queue. Commands
 * that share a tag replace each other; the other strategies either run once or are never saved.
 */
package velbeno.words.mywords.ui.wordsetview

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_domain.data.model.ui.LocalWordsetWordStats

/**
 * The backtick name with `$$State` is used as it stands. The class is both the state holder and a
 * WordsetViewerView, so callers talk to it exactly as they would to a real view.
 */
class `WordsetViewerView$$State` : MvpViewState<WordsetViewerView>(), WordsetViewerView {
    override fun showLocalWordset(wordsetInfo: WordsetInfoLocal, wordsStats: LocalWordsetWordStats) {
        val command = ShowLocalWordsetCommand(wordsetInfo, wordsStats)
        // beforeApply runs before the view check, so the queue is updated even while no view is
        // attached. A view that attaches later is replayed the queued command, not this direct
        // call.
        viewCommands.beforeApply(command)

        // With no view attached, the method returns here and skips afterApply. The command stays
        // only in the form that beforeApply left in the queue.
        if (hasNotView())
            return

        // Every attached view gets the same call, in the order in which `views` iterates.
        for (view in views) {
            view.showLocalWordset(wordsetInfo, wordsStats)
        }

        // afterApply lets the strategy act after delivery. For the run-once strategy used by
        // ShowErrorCommand, this is the step that drops the command once views have seen it.
        viewCommands.afterApply(command)
    }

    /**
     * Its command shares the "showWordset" tag with the local variant, so calling this method
     * replaces a queued local wordset display, and the reverse is also true.
     */
    override fun showCatalogWordset(wordsetInfo: WordsetInfo, wordsStats: LocalWordsetWordStats){
        val command = ShowCatalogWordsetCommand(wordsetInfo, wordsStats)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showCatalogWordset(wordsetInfo, wordsStats)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list is kept by reference inside the command. A view attached later is replayed whatever
     * that list holds at replay time.
     */
    override fun showCatalogWordsetMeaning(showingWords: List<MeaningWord>) {
        val command = ShowCatalogWordsetMeaningCommand(showingWords)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showCatalogWordsetMeaning(showingWords)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A newer call replaces the queued menu state under its tag, so a view attached later sees
     * only the last localWordset and wordsetSource values.
     */
    override fun updateMenuButtons(localWordset: Boolean, wordsetSource: String) {
        val command = UpdateMenuButtonsCommand(localWordset, wordsetSource)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.updateMenuButtons(localWordset, wordsetSource)
        }

        viewCommands.afterApply(command)
    }

    override fun updateActionButtons(onlineWordset: Boolean) {
        val command = UpdateActionButtonsCommand(onlineWordset)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.updateActionButtons(onlineWordset)
        }

        viewCommands.afterApply(command)
    }

    override fun updateTrainingButtons(trainingInfo: TrainingInfo) {
        val command = UpdateTrainingButtonsCommand(trainingInfo)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.updateTrainingButtons(trainingInfo)
        }

        viewCommands.afterApply(command)
    }

    /**
     * For example, calls with (100, 40) and then (100, 70) leave only the (100, 70) command
     * queued, so a view attached later shows 70 of 100.
     */
    override fun updateDownloadStatusInProgress(totalWordsCount: Int, downloadedWordsCount: Int) {
        val command = UpdateDownloadStatusInProgressCommand(totalWordsCount, downloadedWordsCount)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.updateDownloadStatusInProgress(totalWordsCount, downloadedWordsCount)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three download-status commands use three different tags. Each keeps only its own latest
     * entry, and a view attached later replays them in the order they were last issued.
     */
    override fun updateDownloadStatusNotDownloaded() {
        val command = UpdateDownloadStatusNotDownloadedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.updateDownloadStatusNotDownloaded()
        }

        viewCommands.afterApply(command)
    }

    override fun updateDownloadStatusDownloaded() {
        val command = UpdateDownloadStatusDownloadedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.updateDownloadStatusDownloaded()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its SkipStrategy keeps the command out of the queue, so only views attached at the time of
     * the call see the selector.
     */
    override fun showAddFromSelector(hasOriginalSource: Boolean, haveOther: Boolean) {
        val command = ShowAddFromSelectorCommand(hasOriginalSource, haveOther)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showAddFromSelector(hasOriginalSource, haveOther)
        }

        viewCommands.afterApply(command)
    }

    override fun userHaveOtherWordsets(haveOther: Boolean) {
        val command = UserHaveOtherWordsetsCommand(haveOther)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.userHaveOtherWordsets(haveOther)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This call and hideProgress both use the "ProgressIndicator" tag, but the queue handling
     * comes from the project's own AddToEndSingleTagStrategy, not from Moxy's class of the same
     * name.
     */
    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.hideProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The holder is passed to the view unchanged. What the view does with it is outside this
     * class.
     */
    override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, e, holder)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showError(tag, e, holder)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Under OneExecutionStateStrategy the error is queued while no view is attached. A view that
     * attaches gets it once, and after that it is no longer replayed.
     */
    inner class ShowErrorCommand(
            val key: String,
            val e: Exception,
            val holder: ShouldBreakHolder
    ) : ViewCommand<WordsetViewerView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.showError(key, e, holder)
        }
    }

    /**
     * This uses the imported project strategy, while most other commands here name Moxy's strategy
     * by its full package path. Swapping the import would change how the progress tag is handled.
     */
    inner class HideProgressCommand(
            val key: String
    ) : ViewCommand<WordsetViewerView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.hideProgress(key)
        }
    }

    /**
     * It shares the "ProgressIndicator" tag with HideProgressCommand, so the strategy sees show
     * and hide calls for every progress key under one tag.
     */
    inner class ShowProgressCommand(
            val key: String
    ) : ViewCommand<WordsetViewerView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.showProgress(key)
        }
    }

    /**
     * This uses Moxy's AddToEndSingleTagStrategy, which drops any queued command with the same tag
     * and appends this one, so only the latest haveOther value is replayed.
     */
    inner class UserHaveOtherWordsetsCommand(
            val haveOther: Boolean
    ) : ViewCommand<WordsetViewerView>("userHaveOtherWordsets", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.userHaveOtherWordsets(haveOther)
        }
    }

    /**
     * Because of SkipStrategy, apply runs only for views attached when the call is made, and
     * replay never reaches it.
     */
    inner class ShowAddFromSelectorCommand(
            val hasOriginalSource: Boolean,
            val haveOther: Boolean
    ) : ViewCommand<WordsetViewerView>("showAddFromSelector", SkipStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.showAddFromSelector(hasOriginalSource, haveOther)
        }
    }

    /**
     * This has no arguments, so each instance is the same as the last. Its own tag keeps at most
     * one in the queue.
     */
    inner class UpdateDownloadStatusDownloadedCommand : ViewCommand<WordsetViewerView>("DownloadStatusDownloaded", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.updateDownloadStatusDownloaded()
        }
    }

    inner class UpdateDownloadStatusNotDownloadedCommand : ViewCommand<WordsetViewerView>("DownloadStatusNotDownloaded", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.updateDownloadStatusNotDownloaded()
        }
    }

    /**
     * The counts are stored as given, with no range check. Any downloadedWordsCount and
     * totalWordsCount pair reaches the view unchanged.
     */
    inner class UpdateDownloadStatusInProgressCommand(
            val totalWordsCount: Int,
            val downloadedWordsCount: Int
    ) : ViewCommand<WordsetViewerView>("DownloadStatusInProgress", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.updateDownloadStatusInProgress(totalWordsCount, downloadedWordsCount)
        }
    }

    inner class UpdateTrainingButtonsCommand(
            val trainingInfo: TrainingInfo
    ) : ViewCommand<WordsetViewerView>("updateTrainingButtons", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.updateTrainingButtons(trainingInfo)
        }
    }

    inner class UpdateActionButtonsCommand(
            val onlineWordset: Boolean
    ) : ViewCommand<WordsetViewerView>("updateActionButtons", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.updateActionButtons(onlineWordset)
        }
    }

    inner class UpdateMenuButtonsCommand(
            val localWordset: Boolean,
            val wordsetSource: String
    ) : ViewCommand<WordsetViewerView>("updateMenuButtons", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.updateMenuButtons(localWordset, wordsetSource)
        }
    }

    /**
     * The tag is separate from "showWordset", so the meaning list and the wordset display are kept
     * side by side in the queue.
     */
    inner class ShowCatalogWordsetMeaningCommand(
            val showingWords: List<MeaningWord>
    ) : ViewCommand<WordsetViewerView>("showCatalogWordsetMeaning", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.showCatalogWordsetMeaning(showingWords)
        }
    }

    /**
     * It uses the "showWordset" tag, not a tag named after its method. This is what makes it
     * replace ShowLocalWordsetCommand in the queue, and be replaced by it.
     */
    inner class ShowCatalogWordsetCommand(
            val wordsetInfo: WordsetInfo,
            val wordsStats: LocalWordsetWordStats
    ) : ViewCommand<WordsetViewerView>("showWordset", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.showCatalogWordset(wordsetInfo, wordsStats)
        }
    }

    /**
     * Queueing this removes any ShowCatalogWordsetCommand under "showWordset", so a view that
     * attaches later shows only whichever wordset kind was sent last.
     */
    inner class ShowLocalWordsetCommand(
            val wordsetInfo: WordsetInfoLocal,
            val wordsStats: LocalWordsetWordStats
    ) : ViewCommand<WordsetViewerView>("showWordset", moxy.viewstate.strategy.AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: WordsetViewerView) {
            view.showLocalWordset(wordsetInfo, wordsStats)
        }
    }
}
