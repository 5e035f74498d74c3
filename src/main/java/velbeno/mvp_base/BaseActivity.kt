/*
 * Wires an injected presenter and a Cicerone navigator into an AppCompat activity. onCreate
 * injects, takes one presenter from the provider and sets the layout. onStart attaches this
 * activity as the view and forwards onStart, and onStop undoes both in reverse order. The
 * navigator, built lazily for the container id, is set on the NavigatorHolder in onResumeFragments
 * and removed in onPause, so the router's commands reach this activity only while it is resumed.
 * Back presses go to the presenter first.
 */
package velbeno.mvp_base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Provider
import androidx.appcompat.app.AppCompatActivity
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.ui.progress.ErrorMessageFormatter

/**
 * A plain (non-Moxy) activity that hosts screens in one container: it injects itself,
 * takes one presenter for its lifetime, attaches itself as the view [V] while started, and while
 * resumed its navigator carries out the router's commands.
 */
abstract class BaseActivity<V, P : BasePresenter<V>> : AppCompatActivity() {

    @Inject
    lateinit var presenterProvider: Provider<P>

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var navigatorProvider: NavigatorProvider

    /**
     * Set once in onCreate; any use before then throws for an uninitialized lateinit.
     */
    lateinit var presenter: P

    @LayoutRes
    abstract fun getLayoutId(): Int

    @IdRes
    abstract fun getContainerLayoutId(): Int

    /**
     * Override to use another navigator; the default asks navigatorProvider for one on
     * supportFragmentManager and the given container.
     */
    open fun createNavigator(@IdRes containerLayoutId: Int): Navigator =
        navigatorProvider.createNavigator(this, supportFragmentManager, containerLayoutId)

    /**
     * Lazy, so it is first built in onResumeFragments, after onCreate, and the same navigator is
     * reused on every resume.
     */
    private val navigator: Navigator by lazy { createNavigator(getContainerLayoutId()) }

    open fun diInject() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are filled before the
        // superclass restores any state.
        diInject()
        super.onCreate(savedInstanceState)
        presenter = presenterProvider.get()
        setContentView(getLayoutId())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        // The cast is unchecked: a subclass must itself implement V, or the presenter holds a view
        // of the wrong type.
        presenter.attachView(this as V)
        presenter.onStart()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Done in onResumeFragments rather than onResume, so the fragments are resumed before any
        // command runs.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        // Removed before super.onPause, so no command is applied to an activity that is pausing.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStop() {
        // The presenter stops before detaching, so its onStop still runs with the view attached.
        presenter.onStop()
        presenter.detachView()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The presenter returns true to consume back; otherwise the default back handling runs.
        if (!presenter.onBackPressed()) super.onBackPressed()
    }
}
