package com.velbeno.vimbox_hw.domain

import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams

/** Keeps the scores of the homework [homeworkParams] on the device, for its step list while offline. */
class HomeworkScoreEventsDispatcher(
    private val homeworkParams: HomeworkParams,
    private val scoreCache: HomeworkScoreCache
) : ScoreEventsDispatcher {

    override fun put(scores: Map<String, HomeworkScore.HomeworkStepScore>) =
        scoreCache.put(homeworkParams.lessonId, homeworkParams.lessonRevId, HomeworkScore(scores))
}
