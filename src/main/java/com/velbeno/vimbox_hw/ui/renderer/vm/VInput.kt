/*
 * Immutable view model for a text input tied to one exercise, holding accepted answers, wrong
 * answers with comments, current text and display flags.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

class VInput(
    override val presenterId: String,
    val exerciseId: String,
    val answers: List<Answer>,
    val wrongAnswers: List<WrongAnswer>,
    val text: String?,
    val placeholder: String?,
    val correct: Boolean,
    val disabled: Boolean,
    val info: String?,
    val textSize: TextSize? = null
) : VInlinable, Presentable, HasLinkedExercises {

    class Answer(
        val body: String
    )

    class WrongAnswer(
        val comment: String,
        val answer: String
    )

    /**
     * A one-element list holding exerciseId, built once when the object is constructed.
     */
    override val linkedExercises: List<String> = listOf(exerciseId)

}
