/*
 * Dagger factory for SelfStudyVideoCategoryPresenter. It gathers four dependencies: the
 * SelfStudyVideoUseCase from the showcase package, a VideoCategoryUI from the adapter package, the
 * MvpRouter and SelfStudyVideoAnalytics. get() resolves each provider in declaration order and
 * passes the results to newInstance, which calls the presenter's constructor.
 */
package com.velbeno.selfstudy_video.ui.category;

import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI;
import com.velbeno.selfstudy_video.ui.showcase.SelfStudyVideoUseCase;
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class SelfStudyVideoCategoryPresenter_Factory implements Factory<SelfStudyVideoCategoryPresenter> {
    private final Provider<SelfStudyVideoUseCase> selfStudyVideoUseCaseProvider;
    /**
     * The category object is requested again from its provider on every get(), so each presenter
     * receives whatever VideoCategoryUI the binding yields at that moment.
     */
    private final Provider<VideoCategoryUI> categoryProvider;
    private final Provider<MvpRouter> routerProvider;
    private final Provider<SelfStudyVideoAnalytics> analyticsProvider;

    public SelfStudyVideoCategoryPresenter_Factory(Provider<SelfStudyVideoUseCase> selfStudyVideoUseCaseProvider, Provider<VideoCategoryUI> categoryProvider, Provider<MvpRouter> routerProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
        this.selfStudyVideoUseCaseProvider = selfStudyVideoUseCaseProvider;
        this.categoryProvider = categoryProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SelfStudyVideoCategoryPresenter get() {
        // All four providers are called each time, so every get() builds a new presenter with
        // freshly resolved arguments.
        return newInstance(selfStudyVideoUseCaseProvider.get(), categoryProvider.get(), routerProvider.get(), analyticsProvider.get());
    }

    public static SelfStudyVideoCategoryPresenter_Factory create(Provider<SelfStudyVideoUseCase> selfStudyVideoUseCaseProvider, Provider<VideoCategoryUI> categoryProvider, Provider<MvpRouter> routerProvider, Provider<SelfStudyVideoAnalytics> analyticsProvider) {
        return new SelfStudyVideoCategoryPresenter_Factory(selfStudyVideoUseCaseProvider, categoryProvider, routerProvider, analyticsProvider);
    }

    /**
     * The parameter order here (use case, category, router, analytics) must match the presenter
     * constructor.
     */
    public static SelfStudyVideoCategoryPresenter newInstance(SelfStudyVideoUseCase selfStudyVideoUseCase, VideoCategoryUI category, MvpRouter router, SelfStudyVideoAnalytics analytics) {
        return new SelfStudyVideoCategoryPresenter(selfStudyVideoUseCase, category, router, analytics);
    }
}
