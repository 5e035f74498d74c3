/*
 * Contributes the StepScope injector for SelfStudyStepFragment, giving it ContextModule and the
 * binding that exposes it as a Fragment.
 */
package velbeno.words.selfstudy_practice.di

import com.velbeno.vimbox_hw.di.ContextModule
import com.velbeno.vimbox_hw.di.StepScope
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.selfstudy_practice.ui.render.step.SelfStudyStepFragment

@Module
interface SelfStudyStepModule {

    @StepScope
    @ContributesAndroidInjector(modules = [SelfStudyBindModule::class, ContextModule::class])
    fun stepFragment(): SelfStudyStepFragment
}
