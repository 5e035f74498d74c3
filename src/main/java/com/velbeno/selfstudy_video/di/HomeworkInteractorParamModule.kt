/*
 * Dagger module that reads the render fragment's "video_param" parcelable and builds homework
 * parameters from it. Those params feed the step use case, the score dispatcher and the analytics.
 * Only the analytics binding is homework-scoped; the other providers are unscoped, so Dagger calls
 * them on each injection.
 */
package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.render.SelfStudyVideoRenderFragment
import com.velbeno.selfstudy_video.ui.render.SelfStudyVideoScoreEventsDispatcher
import com.velbeno.selfstudy_video.ui.render.SelfStudyVideoStepUsecase
import com.velbeno.vimbox_hw.di.HomeworkScope
import com.velbeno.vimbox_hw.domain.HomeworkScoreCache
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher
import com.velbeno.vimbox_hw.domain.StepUsecase
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams
import com.velbeno.vimbox_hw.utils.analytics.HomeworkVimboxStepAnalytics
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics
import dagger.Module
import dagger.Provides
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.ext.getParcelableParam

@Module
class HomeworkInteractorParamModule {

    @Provides
    fun videoData(
            fragment: SelfStudyVideoRenderFragment
    ): SelfStudyVideoParam = fragment.getParcelableParam("video_param")

    @Provides
    fun homeworkData(
            fragment: SelfStudyVideoRenderFragment
    ): HomeworkParams {
        // Reads the same "video_param" argument as videoData instead of depending on that binding,
        // then keeps only the lesson id and the revision id.
        val params = fragment.getParcelableParam<SelfStudyVideoParam>("video_param")
        return HomeworkParams(params.videoItemUI.lessonId, params.videoItemUI.lessonRevId)
    }


    /**
     * Binds the self-study video implementation to the generic StepUsecase interface, so homework
     * code receives the video-specific behaviour.
     */
    @Provides
    fun stepUseCase(
            homeworkParams: HomeworkParams,
            accountManager: TempAccountManager,
            repository: VimboxHwResourceRepository,
            analytics: VimboxStepAnalytics,
            exceptionHandler: RetrofitExceptionHandler
    ): StepUsecase =
            SelfStudyVideoStepUsecase(
                    homeworkParams,
                    accountManager,
                    repository,
                    analytics,
                    exceptionHandler
            )

    @Provides
    fun scoreEventsDispatcher(
            homeworkParams: HomeworkParams,
            scoreCache: HomeworkScoreCache
    ): ScoreEventsDispatcher = SelfStudyVideoScoreEventsDispatcher(
            homeworkParams,
            scoreCache
    )

    @Provides
    @HomeworkScope
    fun vimboxAnalytics(tracker: List<@JvmSuppressWildcards AnalyticsTracker>,
                        homeworkInfo: HomeworkParams): VimboxStepAnalytics {
        return HomeworkVimboxStepAnalytics(
                tracker,
                homeworkInfo
        )
    }
}
