/*
 * Dagger factory for SelfStudyStartPresenter. It combines a SelfStudyVideoLessonUseCase, a
 * SelfStudyVideoParam and SelfStudyVideoAnalytics. get() resolves all three providers and hands
 * them to newInstance.
 */
package com.velbeno.selfstudy_video.ui.lesson;

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam;
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyStartPresenter_Factory implements Factory<SelfStudyStartPresenter> {
    /**
     * SelfStudyVideoLessonUseCase_Factory builds this type from the network API.
     */
    private final Provider<SelfStudyVideoLessonUseCase> startLessonUseCaseProvider;
    /**
     * StartLessonModule_ProvideParamsFactory also produces this type, deriving it from a
     * StartLessonFragment.
     */
    private final Provider<SelfStudyVideoParam> paramsProvider;
    private final Provider<SelfStudyVideoAnalytics> analyticsProvider;

    public SelfStudyStartPresenter_Factory(Provider<SelfStudyVideoLessonUseCase> startLessonUseCaseProvider, Provider<SelfStudyVideoParam> paramsProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
        this.startLessonUseCaseProvider = startLessonUseCaseProvider;
        this.paramsProvider = paramsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SelfStudyStartPresenter get() {
        // Every call resolves all three providers and returns a new presenter; the order is use
        // case, params, analytics.
        return newInstance(startLessonUseCaseProvider.get(), paramsProvider.get(), analyticsProvider.get());
    }

    public static SelfStudyStartPresenter_Factory create(Provider<SelfStudyVideoLessonUseCase> startLessonUseCaseProvider, Provider<SelfStudyVideoParam> paramsProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
        return new SelfStudyStartPresenter_Factory(startLessonUseCaseProvider, paramsProvider, analyticsProvider);
    }

    /**
     * Both get() and direct callers use this static path, and its argument order must match the
     * presenter's constructor.
     */
    public static SelfStudyStartPresenter newInstance(SelfStudyVideoLessonUseCase startLessonUseCase, SelfStudyVideoParam params, SelfStudyVideoAnalytics analytics) {
        return new SelfStudyStartPresenter(startLessonUseCase, params, analytics);
    }
}
