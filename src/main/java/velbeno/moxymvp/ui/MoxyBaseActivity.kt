package velbeno.moxymvp.ui

import android.os.Bundle
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Provider
import moxy.MvpAppCompatActivity
import moxy.MvpPresenter

/**
 * An injected Moxy activity: its presenter comes from the injected provider.
 */
abstract class MoxyBaseActivity<P : MvpPresenter<*>> : MvpAppCompatActivity(), DiInjectable {

    @Inject
    lateinit var presenterProvider: Provider<P>

    abstract var presenter: P

    open fun providePresenter(): P = presenterProvider.get()

    override fun diInject() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected first: the presenter is created in super.onCreate.
        diInject()
        super.onCreate(savedInstanceState)
    }
}
