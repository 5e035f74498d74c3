package com.velbeno.vimbox_hw.domain

/** Takes the scores of a homework's steps as they change, by step uuid. */
interface ScoreEventsDispatcher {
    fun put(scores: Map<String, HomeworkScore.HomeworkStepScore>)
}
