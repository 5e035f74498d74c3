/*
 * Registers a dagger-android injector for HomeworkFragment. Each injection builds a HomeworkScope
 * subcomponent from the seven listed modules, so scoped objects are shared only within that one
 * fragment's graph.
 */
package com.velbeno.vimbox_hw.di;

import com.velbeno.vimbox_hw.ui.screens.homework.HomeworkFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** The homework player (VimboxHomeworkScreen): one HomeworkScope subcomponent per opened homework. */
@Module
public abstract class VimboxHomeworkScreenModule {

    /**
     * dagger-android binds the fragment instance into this subcomponent, which is what
     * HomeworkParamModule reads its params from.
     */
    @HomeworkScope
    @ContributesAndroidInjector(modules = {
            HomeworkConfigModule.class,
            VimboxInteractorModule.class,
            FallbackDelegateModule.class,
            StepModule.class,
            HomeworkParamModule.class,
            VimboxTagProcessorModule.class,
            HomeworkRenderersModule.class
    })
    abstract HomeworkFragment homeworkFragment();
}
