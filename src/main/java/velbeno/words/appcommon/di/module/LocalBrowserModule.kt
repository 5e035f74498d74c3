package velbeno.words.appcommon.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import velbeno.words.appcommon.ui.fragmenthost.TempFragmentHostActivity
import velbeno.words.appcommon.ui.localbrowser.LocalBrowserFragment
import velbeno.words.core.di.ActivityScope
import velbeno.words.core.di.FragmentScope

/**
 * The in-app browser's injector: its page opens from stories, lead generation and login links, in any flow.
 */
@Module
interface LocalBrowserModule {

    @ContributesAndroidInjector
    @FragmentScope
    fun localBrowserFragment(): LocalBrowserFragment

    @ContributesAndroidInjector
    @ActivityScope
    fun tempFragmentHostActivity(): TempFragmentHostActivity
}
