package com.velbeno.selfstudy_video.ui.render

import com.velbeno.vimbox_hw.domain.HomeworkStepUsecase
import com.velbeno.vimbox_hw.domain.StepUsecase
import com.velbeno.vimbox_hw.domain.offline.HomeworkIdFactory
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler

/** A step of a video lesson: loaded as a homework's step is (the student's account asks for it). */
class SelfStudyVideoStepUsecase(
    homeworkParams: HomeworkParams,
    @Suppress("UNUSED_PARAMETER") accountManager: TempAccountManager,
    repository: VimboxHwResourceRepository,
    analytics: VimboxStepAnalytics,
    exceptionHandler: RetrofitExceptionHandler
) : StepUsecase by HomeworkStepUsecase(homeworkParams, repository, HomeworkIdFactory(), analytics, exceptionHandler)
