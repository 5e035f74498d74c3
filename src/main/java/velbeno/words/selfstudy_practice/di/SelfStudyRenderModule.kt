/*
 * Creates the HomeworkScope injector for SelfStudyRenderFragment. Its graph is assembled from the
 * shared homework config and fallback modules, plus the self-study interactor, parameter,
 * word-click, tag-processor and renderer modules.
 */
package velbeno.words.selfstudy_practice.di

import com.velbeno.vimbox_hw.di.FallbackDelegateModule
import com.velbeno.vimbox_hw.di.HomeworkConfigModule
import com.velbeno.vimbox_hw.di.HomeworkScope
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.selfstudy_practice.ui.render.SelfStudyRenderFragment

@Module
interface SelfStudyRenderModule {

    /**
     * Listing SelfStudyStepModule here makes the step-fragment injectors children of this
     * component, so step fragments can reach its HomeworkScope bindings.
     */
    @HomeworkScope
    @ContributesAndroidInjector(
        modules = [
            HomeworkConfigModule::class, SelfStudyInteractorModule::class,
            FallbackDelegateModule::class, SelfStudyStepModule::class,
            HomeworkInteractorParamModule::class, WordClickBindModule::class,
            SelfStudyTagProcessorModule::class, SelfStudyRenderersModule::class
        ]
    )
    fun renderFragment(): SelfStudyRenderFragment
}
