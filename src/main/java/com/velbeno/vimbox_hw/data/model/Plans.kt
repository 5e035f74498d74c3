/*
 * Holds the preparation, lesson and homework steps parsed by Gson, and maps one flat step index
 * onto those three parts. allSteps joins the parts in that order, each sorted by order, and keeps
 * the result. canGoPrevNext uses the part sizes to find which part an index falls in, and whether
 * moving back or forward stays inside that part.
 */
package com.velbeno.vimbox_hw.data.model

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

data class Plans(
    @SerializedName(value = "Preparation")
    val preparation: List<Step>?,

    @SerializedName(value = "Lesson")
    val lesson: List<Step>?,

    @SerializedName(value = "Homework")
    val homework: List<Step>?,
) {
    /**
     * Set by the first allSteps call and returned from then on. Being a body property, it is left
     * out of equals, hashCode and copy.
     */
    private var cacheLessonSteps: List<Step>? = null

    private fun isPreparationStep(stepNum: Int): Boolean = stepNum in 0..preparationSteps().size - 1
    private fun isLessonStep(stepNum: Int): Boolean =
        stepNum in preparationSteps().size..(preparationSteps().size + lessonSteps().size) - 1
    private fun isHomeworkStep(stepNum: Int): Boolean =
        stepNum in (preparationSteps().size + lessonSteps().size)..(preparationSteps().size + lessonSteps().size + homeworkSteps().size) - 1

    private fun preparationSteps(): List<Step> = preparation.orEmpty()
    private fun homeworkSteps(): List<Step> = homework.orEmpty()
    private fun lessonSteps(): List<Step> = lesson.orEmpty()

    /**
     * A null part adds nothing, so allSteps matches the index ranges that canGoPrevNext uses.
     */
    fun allSteps(): List<Step> = cacheLessonSteps ?: LinkedList<Step>().also { list ->
        preparation?.let { list.addAll(it.sortedBy { it.order }) }
        lesson?.let { list.addAll(it.sortedBy { it.order }) }
        homework?.let { list.addAll(it.sortedBy { it.order }) }
    }.also { newList -> cacheLessonSteps = newList }


    /**
     * With 2 preparation, 3 lesson and 1 homework steps, index 4 is the last lesson step and gives
     * (true, false). Index 5 is the only homework step and gives (false, false). Index 6 matches
     * no part and falls to the else branch.
     */
    fun canGoPrevNext(stepNum: Int) = when {
        isPreparationStep(stepNum) -> PrevNext(
                stepNum != 0,
                stepNum != preparationSteps().size - 1
            )
        isLessonStep(stepNum) -> PrevNext(
                stepNum != preparationSteps().size,
                stepNum != (preparationSteps().size + lessonSteps().size) - 1
            )
        isHomeworkStep(stepNum) -> PrevNext(
                stepNum != preparationSteps().size + lessonSteps().size,
                stepNum != (preparationSteps().size + lessonSteps().size + homeworkSteps().size) - 1
            )
        else -> PrevNext(false, false)
    }

    data class PrevNext(
        val prev: Boolean,
        val next: Boolean
    )
}
