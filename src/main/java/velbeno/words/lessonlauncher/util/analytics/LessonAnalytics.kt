/*
 * Declares the lesson events sent to analytics: loading result, room type, intro opening, room
 * entry.
 */
package velbeno.words.lessonlauncher.util.analytics

import velbeno.words.core.util.analytics.SlaResult

interface LessonAnalytics {
    fun slaLessonLoadingCompleted(result: SlaResult, errorCode: Int = 0)
    fun slaLessonRoom(type: String)
    fun onVimboxIntroLessonOpenClicked()
    fun slaClickedEnterRoom()
}
