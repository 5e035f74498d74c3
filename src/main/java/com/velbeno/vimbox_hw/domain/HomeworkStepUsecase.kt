/*
 * Loads one step's content for the homework from VimboxHwResourceRepository. The lookup key is the
 * item id that HomeworkIdFactory builds from the homework's lesson id and lesson revision id. Each
 * subscription ends in one SLA report to the step analytics: Success, NoConnection, or
 * InternalError with the failed request's id.
 */
package com.velbeno.vimbox_hw.domain

import com.velbeno.vimbox_hw.data.model.StepContent
import com.velbeno.vimbox_hw.domain.offline.HomeworkIdFactory
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics
import io.reactivex.Single
import velbeno.words.core.data.network.exceptions.getRequestId
import velbeno.words.core.domain.errorhandle.ErrorType
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler
import velbeno.words.core.domain.errorhandle.getErrorType
import velbeno.words.core.domain.errorhandle.getHttpErrorCodeOrNull
import velbeno.words.core.util.analytics.SlaResult

/**
 * A step of the homework [homeworkParams]: from the server while online (and kept under the
 * homework in the offline cache), from the cache while offline; its loading is reported.
 */
class HomeworkStepUsecase(
    private val homeworkParams: HomeworkParams,
    private val repository: VimboxHwResourceRepository,
    private val idFactory: HomeworkIdFactory,
    private val analytics: VimboxStepAnalytics,
    private val exceptionHandler: RetrofitExceptionHandler
) : StepUsecase {

    /**
     * toSingle turns an empty repository result into a NoSuchElementException, which goes through
     * the doOnError report below like any other failure.
     */
    override operator fun invoke(stepUUID: String): Single<StepContent> =
        repository.getStepContent(stepUUID, idFactory.buildHwItemId(homeworkParams.lessonId, homeworkParams.lessonRevId))
            .toSingle()
            .doOnError { t ->
                val result = if (exceptionHandler.getErrorType(t) == ErrorType.NO_NETWORK) SlaResult.NoConnection
                else SlaResult.InternalError(getRequestId(t))
                // The HTTP status is sent when the failure carries one, and 0 otherwise, such as
                // for a lost connection. The success report passes no code.
                analytics.slaStepLoadingCompleted(stepUUID, result, exceptionHandler.getHttpErrorCodeOrNull(t) ?: 0)
            }
            .doOnSuccess { analytics.slaStepLoadingCompleted(stepUUID, SlaResult.Success) }
}
