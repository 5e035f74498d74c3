/*
 * Supplies the render fragment's homework dependencies from its arguments. The
 * SelfStudyRenderParam stored under "SELF_STUDY_PARAM" is exposed directly and is also narrowed to
 * HomeworkParams, which feeds the HomeworkScope step analytics. The shared StepUsecase contract is
 * filled by SelfStudyStepUsecase, which calls SelfStudyPracticeApi. ScoreEventsDispatcher is bound
 * to null. The fragment's arguments must hold the param before injection runs.
 */
package velbeno.words.selfstudy_practice.di

import com.velbeno.vimbox_hw.di.HomeworkScope
import com.velbeno.vimbox_hw.domain.HomeworkScoreCache
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher
import com.velbeno.vimbox_hw.domain.StepUsecase
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams
import com.velbeno.vimbox_hw.utils.analytics.HomeworkVimboxStepAnalytics
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics
import dagger.Module
import dagger.Provides
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.ext.getParcelableParam
import velbeno.words.selfstudy_practice.domain.SelfStudyRenderParam
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyStepUsecase
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi
import velbeno.words.selfstudy_practice.ui.render.SelfStudyRenderFragment

@Module
class HomeworkInteractorParamModule {

    @Provides
    fun videoData(fragment: SelfStudyRenderFragment): SelfStudyRenderParam {
        // The !! makes injection throw if the fragment was created without this param.
        return fragment.getParcelableParam<SelfStudyRenderParam>(
            "SELF_STUDY_PARAM"
        )!!
    }

    @Provides
    fun homeworkData(fragment: SelfStudyRenderFragment): HomeworkParams {
        // Reads the argument again rather than depending on videoData, so the key must stay
        // identical in both providers.
        val params = fragment.getParcelableParam<SelfStudyRenderParam>(
            "SELF_STUDY_PARAM"
        )!!
        // Only lessonId and lessonRevId carry over into HomeworkParams.
        return HomeworkParams(
            lessonId = params.lessonId,
            lessonRevId = params.lessonRevId
        )
    }

    @Provides
    fun stepUseCase(
        accountManager: TempAccountManager,
        analytics: VimboxStepAnalytics,
        exceptionHandler: RetrofitExceptionHandler,
        selfStudyPracticeApi: SelfStudyPracticeApi
    ): StepUsecase {
        return SelfStudyStepUsecase(
            accountManager,
            analytics,
            exceptionHandler,
            selfStudyPracticeApi
        )
    }

    @Provides
    @HomeworkScope
    fun vimboxAnalytics(
        tracker: List<@JvmSuppressWildcards AnalyticsTracker>,
        homeworkInfo: HomeworkParams
    ): VimboxStepAnalytics {
        return HomeworkVimboxStepAnalytics(tracker, homeworkInfo)
    }


    // No score dispatcher is provided for this flow
    @Provides
    fun scoreEventsDispatcher(
        homeworkParams: HomeworkParams,
        scoreCache: HomeworkScoreCache
    ): ScoreEventsDispatcher? {
        return null
    }
}
