/*
 * Reports self-study progress and UI events as named analytics events, each with a property map,
 * through trackEventControl from the shared analytics base class. Every method except
 * slaClickedEnterRoom first reads the current course content version from the CourseContentStore
 * singleton and attaches it as revision_id, so events can be grouped by content revision. The five
 * lesson/training methods send the same five position fields (lesson, session, level, training,
 * stage), and no state is kept between calls.
 */
package velbeno.words.selfstudy.util.analytics

import javax.inject.Inject
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.trackEventControl
import velbeno.words.selfstudy.data.preferences.CourseContentStore

class SelfStudyTracker @Inject constructor(
        tracker: @JvmSuppressWildcards List<AnalyticsTracker>
) : AnalyticsTrackerBase(tracker),
        SelfStudyAnalytics {

    override fun trackSelfStudyTrainingStart(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int, stageNumber: Int) {
        // The version is read at call time, not cached, so each event carries whatever content is
        // loaded at that moment. If no content has been loaded (data is null), revision_id is sent
        // as 0; for example, a training started before the course data arrives reports revision_id
        // 0.
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        // The lambda fills the event's property map; keys are snake_case strings, and changing
        // them changes the reported property names.
        trackEventControl("self-study started training") {
            put("revision_id", revisionId)
            put("lesson_id", lessonId)
            put("session_id", sessionId)
            put("level_number", levelNumber)
            put("training_number", trainingNumber)
            put("stage_number", stageNumber)
        }
    }

    override fun trackSelfStudyTrainingFinish(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int, stageNumber: Int) {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        // The event name differs from the start event's naming pattern, so anything that matches
        // on event names must use this exact string.
        trackEventControl("self-study training results screen") {
            put("revision_id", revisionId)
            put("lesson_id", lessonId)
            put("session_id", sessionId)
            put("level_number", levelNumber)
            put("training_number", trainingNumber)
            put("stage_number", stageNumber)
        }
    }

    override fun trackSelfStudyLessonStart(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int, stageNumber: Int) {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        trackEventControl("self-study lesson started") {
            put("revision_id", revisionId)
            put("lesson_id", lessonId)
            put("session_id", sessionId)
            put("level_number", levelNumber)
            put("training_number", trainingNumber)
            put("stage_number", stageNumber)
        }
    }

    override fun trackSelfStudyLessonFinish(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int, stageNumber: Int) {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        // This lesson-level method sends the same five position fields as the training methods,
        // under its own event name.
        trackEventControl("self-study finished training") {
            put("revision_id", revisionId)
            put("lesson_id", lessonId)
            put("session_id", sessionId)
            put("level_number", levelNumber)
            put("training_number", trainingNumber)
            put("stage_number", stageNumber)
        }
    }

    override fun trackSelfStudyEnergyEnd(lessonId: Int, sessionId: Int, levelNumber: Int, trainingNumber: Int, stageNumber: Int) {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        trackEventControl("self-study energy ended") {
            put("revision_id", revisionId)
            put("lesson_id", lessonId)
            put("session_id", sessionId)
            put("level_number", levelNumber)
            put("training_number", trainingNumber)
            put("stage_number", stageNumber)
        }
    }

    override fun trackSelfStudyOpenEnergy() {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        // UI-opening events carry only the revision id and no lesson or session context.
        trackEventControl("self-study opened energy ui") {
            put("revision_id", revisionId)
        }
    }

    override fun trackSelfStudyOpenGoal() {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        trackEventControl("self-study opened goal ui") {
            put("revision_id", revisionId)
        }
    }

    /**
     * goal and streak are passed through unchanged, with no range check; zero or negative values
     * are reported as given.
     */
    override fun trackSelfStudyGoalAchived(goal: Int, streak: Int) {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        trackEventControl("self-study goal achieved") {
            put("revision_id", revisionId)
            put("goal", goal)
            put("streak", streak)
        }
    }

    /**
     * Correct and wrong answers are separate events with identical fields; only the event name
     * tells them apart.
     */
    override fun trackSelfStudyAnswerCorrect(sessionId: Int, exerciseId: Int) {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        trackEventControl("self-study answer correct") {
            put("revision_id", revisionId)
            put("session_id", sessionId)
            put("exercise_id", exerciseId)
        }
    }

    override fun trackSelfStudyAnswerWrong(sessionId: Int, exerciseId: Int) {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        trackEventControl("self-study answer wrong") {
            put("revision_id", revisionId)
            put("session_id", sessionId)
            put("exercise_id", exerciseId)
        }
    }

    override fun trackSelfStudyTutorialBegin() {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        // Tutorial begin and end map to numbered step names rather than begin/end wording.
        trackEventControl("self-study tutorial step 1") {
            put("revision_id", revisionId)
        }
    }

    override fun trackSelfStudyTutorialEnd() {
        val revisionId = CourseContentStore.INSTANCE.data?.version ?: 0

        trackEventControl("self-study tutorial step 2") {
            put("revision_id", revisionId)
        }
    }

    /**
     * This is the only event sent without a property block, so it has no revision_id.
     */
    override fun slaClickedEnterRoom() {
        trackEventControl("lesson clicked enter room")
    }
}
