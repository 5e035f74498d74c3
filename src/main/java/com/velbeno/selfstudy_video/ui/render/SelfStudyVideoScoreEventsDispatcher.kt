package com.velbeno.selfstudy_video.ui.render

import com.velbeno.vimbox_hw.domain.HomeworkScoreCache
import com.velbeno.vimbox_hw.domain.HomeworkScoreEventsDispatcher
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams

/** Keeps a video lesson's step scores on the device, as a homework's are kept. */
class SelfStudyVideoScoreEventsDispatcher(
    homeworkParams: HomeworkParams,
    scoreCache: HomeworkScoreCache
) : ScoreEventsDispatcher by HomeworkScoreEventsDispatcher(homeworkParams, scoreCache)
