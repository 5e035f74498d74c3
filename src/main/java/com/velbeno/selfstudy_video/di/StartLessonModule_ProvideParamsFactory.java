/*
 * Dagger factory that yields the SelfStudyVideoParam for a StartLessonFragment. On every get() it
 * hands the fragment from its provider to StartLessonModule.provideParams.
 */
package com.velbeno.selfstudy_video.di;

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam;
import com.velbeno.selfstudy_video.ui.lesson.StartLessonFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartLessonModule_ProvideParamsFactory implements Factory<SelfStudyVideoParam> {
    private final StartLessonModule module;
    private final Provider<StartLessonFragment> fragmentProvider;

    public StartLessonModule_ProvideParamsFactory(StartLessonModule module, Provider<StartLessonFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public SelfStudyVideoParam get() {
        // The fragment is resolved again on each call, so the result follows whichever fragment
        // the provider currently yields.
        return provideParams(module, fragmentProvider.get());
    }

    public static StartLessonModule_ProvideParamsFactory create(StartLessonModule module, Provider<StartLessonFragment> fragmentProvider) {
        return new StartLessonModule_ProvideParamsFactory(module, fragmentProvider);
    }

    /**
     * A null from the module throws here rather than being passed on to whatever injects
     * SelfStudyVideoParam.
     */
    public static SelfStudyVideoParam provideParams(StartLessonModule instance, StartLessonFragment fragment) {
        return Preconditions.checkNotNullFromProvides(instance.provideParams(fragment));
    }

}
