package com.velbeno.vimbox_hw.ui.screens

import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import moxy.MvpPresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.util.InjectorHolderViewModel

/**
 * A screen that holds a homework's scope: the step fragments it shows are injected from the
 * subcomponent of its first injection, kept across the activity's recreation as its presenter is.
 */
abstract class ScopeHolderFragment<P : MvpPresenter<*>> : MoxyBaseFragment<P>(), HasAndroidInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> =
        ViewModelProvider(this).get(InjectorHolderViewModel::class.java).getOrInit { supportFragmentInjector }
}
