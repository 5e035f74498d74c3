/*
 * Hosts the self-study tab, a fragment whose child container shows the tab's screens through its
 * own nested router and navigator. The presenter is built by providePresenter and receives an out
 * handler that turns its commands into new root screens on that router. On a fresh start, the
 * presenter asks for the content loading screen. The navigator is attached only while the fragment
 * is resumed, and back presses and hidden changes are passed on to the child screens.
 */
package velbeno.words.selfstudy.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.util.InjectorHolderViewModel
import velbeno.words.core.navigation.ActivityNavigator
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.di.SelfStudyTabRouter

class SelfStudyTabFragment
    : MoxyBaseFragment<SelfStudyTabPresenter>(),
        NestedNavigation,
        HasAndroidInjector,
        SelfStudyTabView
{
    @SelfStudyTabRouter
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    @SelfStudyTabRouter
    lateinit var router: MvpRouter

    private val navigator: ActivityNavigator by lazy {
        ActivityNavigator(this, contentContainerId)
    }

    private val contentContainerId: Int
        get() = R.id.self_study_child_fragment_container

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_self_study
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab's screens keep the graph of the first injection, as their presenters do: navigate through its router
        navigatorHolder = Cicerone.create(presenter.router).navigatorHolder

        // Only a fresh tab starts loading; a restored tab keeps the child screens that the
        // fragment manager brings back.
        if (savedInstanceState == null) {
            presenter.coldStart()
        }
    }

    @InjectPresenter
    override lateinit var presenter: SelfStudyTabPresenter

    @ProvidePresenter
    override fun providePresenter(): SelfStudyTabPresenter {
        // Moxy calls this only when it has no presenter for this fragment, so the out handler and
        // router set here belong to that first injection.
        val presenter = super.providePresenter()

        val out = SelfStudyTabOutHolder(router).out
        presenter.setOut(out)
        presenter.router = router
        return presenter
    }

    override fun onResume() {
        super.onResume()
        // Cicerone keeps commands issued while no navigator is set and applies them once a
        // navigator is attached here.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        childFragmentManager.fragments.forEach {
            it.onHiddenChanged(hidden)
        }
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onBackPressed(): Boolean {
        // Returns false when the container is empty, when it holds a fragment that is not
        // NestedNavigation, or when the child does not consume the press.
        return (childFragmentManager.findFragmentById(contentContainerId) as? NestedNavigation)?.onBackPressed() == true
    }

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * The tab's screens are injected from the graph of the first injection, kept across the activity's recreation as
     * their presenters are, so that they and the tab share its router.
     */
    override fun androidInjector(): AndroidInjector<Any> =
        ViewModelProvider(this).get(InjectorHolderViewModel::class.java).getOrInit { supportFragmentInjector }


}
