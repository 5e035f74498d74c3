package com.velbeno.selfstudy_video.di

import com.velbeno.selfstudy_video.ui.render.SelfStudyVideoRenderFragment
import com.velbeno.selfstudy_video.ui.result.SelfStudyVideoRenderResultFragment
import com.velbeno.vimbox_hw.di.FallbackDelegateModule
import com.velbeno.vimbox_hw.di.HomeworkConfigModule
import com.velbeno.vimbox_hw.di.HomeworkRenderersModule
import com.velbeno.vimbox_hw.di.HomeworkScope
import com.velbeno.vimbox_hw.di.StepModule
import com.velbeno.vimbox_hw.di.VimboxInteractorModule
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope

@Module
interface SelfStudyVideoRenderModule {

    /**
     * HomeworkScope, not FragmentScope: HomeworkScope bindings from the listed modules live as
     * long as this fragment's subcomponent. The TagProcessor and the XYClickDispatcher binding
     * come from SelfStudyTagProcessorModule and WordClickBindModule, the block renderers from HomeworkRenderersModule.
     */
    @HomeworkScope
    @ContributesAndroidInjector(
            modules = [
                HomeworkConfigModule::class,
                VimboxInteractorModule::class,
                FallbackDelegateModule::class,
                StepModule::class,
                HomeworkInteractorParamModule::class,
                WordClickBindModule::class,
                SelfStudyTagProcessorModule::class,
                HomeworkRenderersModule::class
            ]
    )
    fun renderFragment(): SelfStudyVideoRenderFragment

    /**
     * The result screen gets ResultParams from its own parameters through
     * SelfStudyVideoRenderResultModule.
     */
    @ContributesAndroidInjector(
            modules = [SelfStudyVideoRenderResultModule::class]
    )
    @FragmentScope
    fun resultFragment(): SelfStudyVideoRenderResultFragment

}
