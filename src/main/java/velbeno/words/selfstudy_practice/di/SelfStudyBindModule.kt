/*
 * Exposes SelfStudyStepFragment as a plain Fragment binding, so code in its component that asks
 * for Fragment receives this fragment.
 */
package velbeno.words.selfstudy_practice.di

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import velbeno.words.selfstudy_practice.ui.render.step.SelfStudyStepFragment

@Module
interface SelfStudyBindModule {

    @Binds
    fun bindHWFragment(fr: SelfStudyStepFragment): Fragment

}
