package velbeno.words.homework

import velbeno.words.core.util.analytics.LessonMode

/** What the homework part asks of the rest of the app. */
interface HomeworkFeatureRequest {

    /** Opens the word set of a lesson. */
    fun openWordsetViewer(wordsetId: Int)

    fun trackSlaLessonScreen(lessonMode: LessonMode)
}
