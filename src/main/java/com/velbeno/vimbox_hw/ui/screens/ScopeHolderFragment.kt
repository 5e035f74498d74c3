package com.velbeno.vimbox_hw.ui.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatFragment
import moxy.MvpPresenter
import velbeno.moxymvp.di.selfInject

/**
 * A screen that holds a homework's scope: its subcomponent lives as long as the fragment, and the
 * step fragments it shows are injected from it.
 */
abstract class ScopeHolderFragment<P : MvpPresenter<*>> : MvpAppCompatFragment(), HasAndroidInjector {

    @Inject
    lateinit var childInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var presenterProvider: Provider<P>

    abstract var presenter: P

    abstract val layoutId: Int

    open fun providePresenter(): P = presenterProvider.get()

    /** The activity the fragment is attached to, or null. */
    val lifecycleActivity: FragmentActivity? get() = activity

    override fun androidInjector(): AndroidInjector<Any> = childInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before Moxy asks for the presenter in super.onCreate.
        selfInject()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)
}
