/*
 * Declares the analytics calls the homework feature makes: screen-open events, and SLA events for
 * tab, lesson and step clicks and for list-loading results with an error code.
 */
package velbeno.words.homework.util.analytics

import velbeno.words.core.util.analytics.SlaResult

interface HomeworkAnalytics {

    fun onMobileHomeworkFallback(lessonId: String, lessonRevId: String)

    fun onShowCaseOpen()

    fun onHomeWorkListOpen()

    fun onHomeWorkResultOpen()

    fun onHomeWorkWordsOpen()

    //sla
    fun slaHomeworkOpen()

    fun slaOnClickHomework(homeworkId: Int)

    fun slaClickedOnStep(stepId: String)

    /**
     * Callers that omit errorCode report 0; the implementation's overrides inherit this default.
     */
    fun slaHomeworkListCompleted(result: SlaResult, errorCode: Int = 0)

    fun slaSteplistLoadingCompleted(result: SlaResult, errorCode: Int = 0)
}
