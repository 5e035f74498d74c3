/*
 * Makes a FragmentScope subcomponent for the Talks showcase screen; internal keeps the module
 * visible only inside this Kotlin module.
 */
package com.velbeno.talks.di

import com.velbeno.talks.ui.showcase.TalksShowcaseFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.core.di.FragmentScope

@Module
internal interface TalksShowcaseScreenModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun provideTalksShowcaseFragment(): TalksShowcaseFragment
}
