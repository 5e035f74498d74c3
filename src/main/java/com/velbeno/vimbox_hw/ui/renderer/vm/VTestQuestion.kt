/*
 * Test question composite: the question forms its children, while answers sit apart with a
 * multiple-choice flag.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

class VTestQuestion(
    override val presenterId: String,
    val exerciseId: String,
    val questionId: String,
    val question: List<VItem>?,
    val multiple: Boolean,
    val answers: List<VTestAnswer>
) : VComposite, Presentable, HasLinkedExercises {
    override val linkedExercises = listOf(exerciseId)
    /**
     * A null question yields an empty child list rather than null.
     */
    override val items: List<VItem>
        get() = question ?: emptyList()

    /**
     * Answers count as incorrect unless isCorrect is set.
     */
    class VTestAnswer(
        val id: String,
        val text: VSimpleText,
        val isCorrect: Boolean = false
    ) : VItem
}
