/*
 * Registers the initial and detailed rating fragments for injection. Because this module is
 * installed from the rating fragment's subcomponent, they can use its bindings.
 */
package velbeno.schoollesson.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.schoollesson.ui.rate.detailed.DetailRateFragment
import velbeno.schoollesson.ui.rate.initial.InitialRateFragment

@Module
interface LessonRateScreenModule {

    @ContributesAndroidInjector
    fun initialRateLessonFragment(): InitialRateFragment

    @ContributesAndroidInjector
    fun videoDetailRateFragment(): DetailRateFragment
}
