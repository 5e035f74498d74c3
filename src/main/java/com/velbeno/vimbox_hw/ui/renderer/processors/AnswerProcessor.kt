package com.velbeno.vimbox_hw.ui.renderer.processors

/**
 * An exercise's presenter on the answer bus: it sends the student's answers through
 * [answerDispatcher] and shows the statuses and errors that the web app sends back.
 */
interface AnswerProcessor<T> {
    var answerDispatcher: (elementId: String, answer: T?) -> Unit
    fun handleAnswerStatus(data: Map<String, Any>)
    fun handleError(message: String?) = Unit
}
