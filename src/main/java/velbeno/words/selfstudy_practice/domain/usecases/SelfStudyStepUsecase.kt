/*
 * Loads one step's content for the current user and records an SLA analytics event for the
 * outcome, implementing the shared step use case so callers invoke it like a function. The API
 * result is wrapped with the requested step id. Success and failure both report to analytics as
 * side effects, without changing what the Single emits or the error it passes on.
 */
package velbeno.words.selfstudy_practice.domain.usecases

import com.velbeno.vimbox_hw.data.model.StepContent
import com.velbeno.vimbox_hw.domain.StepUsecase
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics

import io.reactivex.Single

import velbeno.words.core.data.network.exceptions.getRequestId
import velbeno.words.core.domain.errorhandle.ErrorType
import velbeno.words.core.domain.errorhandle.getErrorType
import velbeno.words.core.domain.errorhandle.getHttpErrorCodeOrNull
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi

class SelfStudyStepUsecase(
    private val accountManager: TempAccountManager,
    private val analytics: VimboxStepAnalytics,
    private val exceptionHandler: RetrofitExceptionHandler,
    private val selfStudyPracticeApi: SelfStudyPracticeApi
) : StepUsecase {
    override operator fun invoke(stepUUID: String): Single<StepContent> {
        // getUserId() must be non-null when invoke is called; otherwise !! throws before any
        // Single is built, so no analytics event is sent.
        return selfStudyPracticeApi.loadStepContent(accountManager.getUserId()!!, stepUUID)
            .map { data -> StepContent(stepUUID, data.content) }
            .doOnError { t ->
                val errorType = exceptionHandler.getErrorType(t)
                // When no HTTP status can be read from the error, 0 is reported as the code.
                val code = exceptionHandler.getHttpErrorCodeOrNull(t) ?: 0
                // Only the no-network type maps to NoConnection; every other error, HTTP or not,
                // counts as an internal error carrying the request id read from the throwable.
                val result = if (errorType === ErrorType.NO_NETWORK) SlaResult.NoConnection else SlaResult.InternalError(
                    getRequestId(t)
                )
                analytics.slaStepLoadingCompleted(stepUUID, result, code)
            }
            .doOnSuccess {
                // Success is reported without an error code.
                analytics.slaStepLoadingCompleted(stepUUID, SlaResult.Success)
            }
    }

}
