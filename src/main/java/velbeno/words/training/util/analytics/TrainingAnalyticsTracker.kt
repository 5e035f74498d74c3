/*
 * Reports training and wordcard events to the injected list of analytics trackers through the base
 * class. Each method passes one fixed event name to trackEventControl, with a block that puts that
 * event's key/value parameters.
 */
package velbeno.words.training.util.analytics

import javax.inject.Inject

import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl

class TrainingAnalyticsTracker @Inject constructor(tracker: @JvmSuppressWildcards List<AnalyticsTracker>)
    : AnalyticsTrackerBase(tracker), TrainingSegmentAnalytics {

    override fun slaWordcardShown(wordCardId: Int) {
        trackEventControl(this, "dictionary wordcard shown") {
            put("wordcard_id", wordCardId)
        }
    }

    override fun slaWordcardLoadingCompleted(wordCardId: Int, result: SlaResult, errorCode: Int) {
        trackEventControl(this, "dictionary wordcard loading completed") {
            put("wordcard_id", wordCardId)
            // The SlaResult value itself is put, not a name or code derived from it.
            put("result", result)
            put("error_code", errorCode)
        }
    }

    override fun slaTrainingWordcardLoadingCompletedWithError(itemId: Long, errorCode: Int) {
        trackEventControl(this,
                "training card loading internal error") {
            put("error_code", errorCode)
            // The item id goes out under the server_unique_id key, after the error code.
            put("server_unique_id", itemId)
        }
    }

    override fun trainingClickedStartButton(mode: WordsTrainingMode, page: TrainingScreenKey) {
        trackEventControl(this,
                "training clicked start button") {
            // The mode is sent by its name and the page by its screen name, so neither value is a
            // raw object.
            put("training_type", mode.name)
            put("page", page.getScreenName())
        }
    }

    override fun trainingResultsScreen() {
        // This event carries no parameter block, only its name.
        trackEventControl(this, "training results screen")
    }
}
