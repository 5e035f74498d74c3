package velbeno.moxymvp.ui

import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpPresenter
import velbeno.moxymvp.di.selfInject

/**
 * An injected Moxy fragment: its presenter comes from the injected provider.
 */
abstract class MoxyBaseFragment<P : MvpPresenter<*>> : MvpBaseFragment<P>(), DiInjectable {

    @Inject
    lateinit var presenterProvider: Provider<P>

    /** Subclasses mark their override with @ProvidePresenter. */
    open fun providePresenter(): P = presenterProvider.get()

    override fun diInject() = selfInject()
}
