package com.velbeno.vimbox_hw.ui.renderer.vm

/** A question of a test, answered by picking one answer or several. */
class VTestQuestion2(
    val exerciseId: String,
    val questionId: String,
    val question: VText?,
    val multiple: Boolean,
    val answers: List<Answer>
) : VComposite, Presentable, HasLinkedExercises {
    override val presenterId: String
        get() = "$exerciseId/$questionId"
    override val linkedExercises: List<String> = listOf(exerciseId)
    override val items: List<VItem>
        get() = listOfNotNull(question) + answers.map { it.text }

    class Answer(val id: String, val text: VText, val isCorrect: Boolean)
}
