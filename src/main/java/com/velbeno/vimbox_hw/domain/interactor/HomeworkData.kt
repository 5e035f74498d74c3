package com.velbeno.vimbox_hw.domain.interactor

import com.velbeno.vimbox_hw.data.model.Plan

/** A homework being done: its room, its steps in the order of the plan, its word set and lesson level. */
data class HomeworkData(
    override val studentId: String,
    override val workbookId: Int,
    override val roomHash: String,
    val stepsInfo: List<EssentialHomeworkData.StepInfo>,
    val wordsetId: Int,
    val lessonLevel: Int
) : EssentialHomeworkData

fun Plan.toStepInfo() = EssentialHomeworkData.StepInfo(stepUUID, emphasis, score, completeness)
