/*
 * The wordset viewer's view contract, with each call's replay rule. Calls sharing a tag replace
 * each other: showing a local wordset drops any queued catalog one and the reverse, so a
 * reattached view rebuilds only the latest. Each download status has its own tag, and a repeated
 * call moves to the end, so replay ends with the status set last. For example, InProgress, then
 * Downloaded, then NotDownloaded replays as not downloaded.
 */
package velbeno.words.mywords.ui.wordsetview

import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_domain.data.model.ui.LocalWordsetWordStats

interface WordsetViewerView : MoxyProgressIndicator {
    @StateStrategyType(value = moxy.viewstate.strategy.AddToEndSingleTagStrategy::class, tag = "showWordset")
    fun showLocalWordset(wordsetInfo: WordsetInfoLocal, wordsStats: LocalWordsetWordStats)

    @StateStrategyType(value = moxy.viewstate.strategy.AddToEndSingleTagStrategy::class, tag = "showWordset")
    fun showCatalogWordset(wordsetInfo: WordsetInfo, wordsStats: LocalWordsetWordStats)

    @AddToEndSingle
    fun showCatalogWordsetMeaning(showingWords: List<MeaningWord>)

    @AddToEndSingle
    fun updateMenuButtons(localWordset: Boolean, wordsetSource: String)

    @AddToEndSingle
    fun updateActionButtons(onlineWordset: Boolean)

    @AddToEndSingle
    fun updateTrainingButtons(trainingInfo: TrainingInfo)

    @StateStrategyType(value = moxy.viewstate.strategy.AddToEndSingleTagStrategy::class, tag = "DownloadStatusInProgress")
    fun updateDownloadStatusInProgress(totalWordsCount: Int, downloadedWordsCount: Int)

    @StateStrategyType(value = moxy.viewstate.strategy.AddToEndSingleTagStrategy::class, tag = "DownloadStatusNotDownloaded")
    fun updateDownloadStatusNotDownloaded()

    @StateStrategyType(value = moxy.viewstate.strategy.AddToEndSingleTagStrategy::class, tag = "DownloadStatusDownloaded")
    fun updateDownloadStatusDownloaded()

    /**
     * Skipped when no view is attached and never replayed, so the picker does not reopen after
     * recreation.
     */
    @Skip
    fun showAddFromSelector(hasOriginalSource: Boolean, haveOther: Boolean)

    @AddToEndSingle
    fun userHaveOtherWordsets(haveOther: Boolean)
}
