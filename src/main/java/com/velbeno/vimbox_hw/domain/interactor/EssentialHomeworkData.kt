package com.velbeno.vimbox_hw.domain.interactor

import com.velbeno.vimbox_hw.data.model.Emphasis

/** What the homework web app needs to know of a homework: whose it is and where it lives. */
interface EssentialHomeworkData {
    val studentId: String
    val workbookId: Int
    val roomHash: String

    /** A step of the homework's plan, with the result the server last gave it. */
    data class StepInfo(
        val uuid: String,
        val emphasis: Emphasis,
        val score: Float,
        val completeness: Int
    )
}
