/*
 * Builds the network and analytics objects that the homework step screen needs. The qualified
 * VimboxHWApi feeds a StepUsecase, which fetches one step's content and reports the outcome of
 * each load to VimboxStepAnalytics. That analytics object is built from the injected trackers and
 * a LessonIdProvider, and the provider is the LessonIdService itself. The analytics instance is
 * HomeworkScope, so every StepUsecase made within one scope reports through the same object.
 */
package velbeno.schoollesson.di.module

import com.google.gson.Gson
import com.velbeno.vimbox_hw.data.VimboxHWApi
import com.velbeno.vimbox_hw.data.model.StepContent
import com.velbeno.vimbox_hw.di.HomeworkScope
import com.velbeno.vimbox_hw.domain.LessonIdProvider
import com.velbeno.vimbox_hw.domain.LessonIdService
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher
import com.velbeno.vimbox_hw.domain.StepUsecase
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import velbeno.schoollesson.util.LessonVimboxStepAnalytics
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.network.exceptions.getRequestId
import velbeno.words.core.data.network.gson.MobileFlowTypeDeserializer
import velbeno.words.core.domain.errorhandle.ErrorType
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler
import velbeno.words.core.domain.errorhandle.getErrorType
import velbeno.words.core.domain.errorhandle.getHttpErrorCodeOrNull
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.ext.addGsonConverterFactory

@Module
class LessonInteractorParamModule {

    /**
     * Each call builds a fresh Retrofit client from the shared OkHttpClient.Builder. It uses the
     * given Gson for conversion and RxJava2 adapters so that API methods can return Single.
     */
    @Provides
    @LessonHwApi
    fun provideHWApi(clientBuilder: OkHttpClient.Builder,
                     gson: Gson): VimboxHWApi {
        return Retrofit.Builder()
                .baseUrl("https://api.lesson-host.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addGsonConverterFactory {
                    registerTypeAdapter(
                            MobileFlowType::class.java,
                            MobileFlowTypeDeserializer
                    )
                }
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build()
                .create(VimboxHWApi::class.java)
    }

    @Provides
    fun stepUseCase(
        accountManager: TempAccountManager,
        @LessonHwApi vimboxHWApi: VimboxHWApi,
        analytics: VimboxStepAnalytics,
        exceptionHandler: RetrofitExceptionHandler
    ): StepUsecase {
        return object : StepUsecase {
            override fun invoke(stepUUID: String): Single<StepContent> {
                // The step is requested with last fixed to "0". The !! throws a
                // NullPointerException when invoke runs if the account has no userId, so no
                // request is made in that case.
                return vimboxHWApi.getStepContent(stepUUID, studentId = accountManager.userId!!, last = "0")
                        .doOnError { throwable ->
                            val type = exceptionHandler.getErrorType(throwable)
                            // An error without an HTTP code is reported with code 0. A lost
                            // connection is therefore logged as NoConnection with 0, and any other
                            // failure is logged as InternalError with its request id.
                            val httpCode = exceptionHandler.getHttpErrorCodeOrNull(throwable) ?: 0
                            val result: SlaResult = if (type == ErrorType.NO_NETWORK) {
                                SlaResult.NoConnection
                            } else {
                                SlaResult.InternalError(throwable.getRequestId())
                            }

                            analytics.slaStepLoadingCompleted(stepUUID, result, httpCode)
                        }
                        .doOnSuccess {
                            analytics.slaStepLoadingCompleted(stepUUID, SlaResult.Success)
                        }
            }
        }
    }

    @Provides
    fun lessonIdProvier(lessonIdService: LessonIdService): LessonIdProvider {
        return lessonIdService
    }

    @Provides
    @HomeworkScope
    fun vimboxAnalytics(tracker: @JvmSuppressWildcards List<AnalyticsTracker>,
                        lessonIdProvider: LessonIdProvider
    ): VimboxStepAnalytics {
        return LessonVimboxStepAnalytics(tracker, lessonIdProvider)
    }

    /**
     * Supplies a null ScoreEventsDispatcher, so any consumer must handle its absence.
     */
    @Provides
    fun scoreEventsDispatcher(): ScoreEventsDispatcher? {
        return null
    }
}
