/*
 * Dagger factory that builds SelfStudyVideoLessonUseCase around the network SelfStudyVideoApi,
 * fetched from its provider on each get().
 */
package com.velbeno.selfstudy_video.ui.lesson;

import com.velbeno.selfstudy_video.network.SelfStudyVideoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyVideoLessonUseCase_Factory implements Factory<SelfStudyVideoLessonUseCase> {
    private final Provider<SelfStudyVideoApi> apiProvider;

    public SelfStudyVideoLessonUseCase_Factory(Provider<SelfStudyVideoApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public SelfStudyVideoLessonUseCase get() {
        // A new use case is built each call; whether the API instance is shared depends on its
        // binding's scope.
        return newInstance(apiProvider.get());
    }

    public static SelfStudyVideoLessonUseCase_Factory create(Provider<SelfStudyVideoApi> apiProvider) {
        return new SelfStudyVideoLessonUseCase_Factory(apiProvider);
    }

    public static SelfStudyVideoLessonUseCase newInstance(SelfStudyVideoApi api) {
        return new SelfStudyVideoLessonUseCase(api);
    }
}
