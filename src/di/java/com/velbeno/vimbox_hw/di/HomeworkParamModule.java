/*
 * Builds the homework player's per-screen objects from one HomeworkParams value, read from the
 * HomeworkFragment that the subcomponent was created for. The params then feed the step use case,
 * the score events dispatcher and the step analytics, so all three work on the same homework. Only
 * the analytics is held for the scope, while the other bindings are made anew for each request.
 */
package com.velbeno.vimbox_hw.di;

import com.velbeno.vimbox_hw.domain.HomeworkScoreCache;
import com.velbeno.vimbox_hw.domain.HomeworkScoreEventsDispatcher;
import com.velbeno.vimbox_hw.domain.HomeworkStepUsecase;
import com.velbeno.vimbox_hw.domain.ScoreEventsDispatcher;
import com.velbeno.vimbox_hw.domain.StepUsecase;
import com.velbeno.vimbox_hw.domain.offline.HomeworkIdFactory;
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository;
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher;
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService;
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkFragment;
import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkParams;
import com.velbeno.vimbox_hw.utils.analytics.HomeworkVimboxStepAnalytics;
import com.velbeno.vimbox_hw.utils.analytics.VimboxStepAnalytics;

import java.util.List;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler;
import velbeno.words.core.util.analytics.AnalyticsTracker;

/** What the homework player's scope takes from the screen's arguments: the homework, its steps, its scores. */
@Module
public abstract class HomeworkParamModule {

    /**
     * Unscoped, so HomeworkFragment.params runs again for each object that needs the params. Every
     * call gets the same fragment instance bound into this subcomponent.
     */
    @Provides
    static HomeworkParams homeworkParams(HomeworkFragment fragment) {
        return HomeworkFragment.params(fragment);
    }

    /**
     * Each injection site gets its own HomeworkStepUsecase, but all of them share the scoped
     * analytics below.
     */
    @Provides
    static StepUsecase stepUseCase(HomeworkParams params, VimboxHwResourceRepository repository,
                                   HomeworkIdFactory idFactory, VimboxStepAnalytics analytics,
                                   RetrofitExceptionHandler exceptionHandler) {
        return new HomeworkStepUsecase(params, repository, idFactory, analytics, exceptionHandler);
    }

    @Provides
    static ScoreEventsDispatcher scoreEventsDispatcher(HomeworkParams params, HomeworkScoreCache scoreCache) {
        return new HomeworkScoreEventsDispatcher(params, scoreCache);
    }

    /**
     * Held once per HomeworkScope subcomponent, so the use case and any other consumer in one
     * opened homework report through a single instance that holds the whole tracker list.
     */
    @Provides
    @HomeworkScope
    static VimboxStepAnalytics analytics(List<AnalyticsTracker> trackers, HomeworkParams params) {
        return new HomeworkVimboxStepAnalytics(trackers, params);
    }

    /** Taps on the step's words and links go to the screen. */
    @Binds
    abstract XYClickDispatcher clickDispatcher(XYClickListenerService service);
}
