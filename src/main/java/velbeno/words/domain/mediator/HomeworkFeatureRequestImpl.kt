/*
 * Implements the homework feature's requests by opening a local wordset viewer through the router
 * and forwarding lesson-screen analytics to the words tracker.
 */
package velbeno.words.domain.mediator

import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.analytics.LessonMode
import velbeno.words.homework.HomeworkFeatureRequest
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen
import velbeno.words.utils.analytics.WordsAnalyticsTracker

class HomeworkFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val wordsAnalyticsTracker: WordsAnalyticsTracker,
) : HomeworkFeatureRequest {

    override fun openWordsetViewer(wordsetId: Int) {
        // The id is wrapped in LocalWordsetData, the argument the local viewer screen takes.
        router.navigateTo(WordsetViewerLocalScreen(LocalWordsetData(wordsetId)))
    }

    override fun trackSlaLessonScreen(lessonMode: LessonMode) {
        wordsAnalyticsTracker.slaLessonScreen(lessonMode)
    }
}
