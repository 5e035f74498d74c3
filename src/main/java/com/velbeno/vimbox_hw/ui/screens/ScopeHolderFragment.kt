package com.velbeno.vimbox_hw.ui.screens

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import moxy.MvpPresenter
import velbeno.moxymvp.ui.MoxyBaseFragment

/**
 * A screen that holds a homework's scope: its subcomponent lives as long as the fragment, and the
 * step fragments it shows are injected from it.
 */
abstract class ScopeHolderFragment<P : MvpPresenter<*>> : MoxyBaseFragment<P>(), HasAndroidInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = supportFragmentInjector
}
