/*
 * Dagger module that has dagger.android generate an injector subcomponent for each of two
 * activities and one fragment, each bound to the scope annotated on it.
 */
package velbeno.words.di.activitymodules

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.ActivityScope
import velbeno.words.core.di.FragmentScope
import velbeno.words.di.module.BaseMainActivityFragmentsModule
import velbeno.words.ui.closeapp.CloseAppPopupActivity
import velbeno.words.ui.main.MainActivity
import velbeno.words.ui.onboardingmain.OnboardingMainFragment

@Module
interface ActivityModuleBuildVariant {

    /**
     * Installs the fragments module into this activity's subcomponent only, so its bindings are
     * reachable from inside MainActivity's graph.
     */
    @ContributesAndroidInjector(
            modules = [BaseMainActivityFragmentsModule::class]
    )
    @ActivityScope
    fun mainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector
    fun closeAppPopupActivity(): CloseAppPopupActivity

    @ContributesAndroidInjector
    @FragmentScope
    fun provideOnboardingMainFragment(): OnboardingMainFragment
}
