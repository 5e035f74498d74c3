/*
 * Hosts the first-lesson flow as a container fragment, showing routed screens in its child
 * fragment manager. Dagger fills the injected fields, and androidInjector passes the same injector
 * on to child fragments. Moxy binds the presenter. The navigator is set only while the fragment is
 * resumed, so router commands sent while it is paused wait in Cicerone's buffer until the next
 * resume.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow

import com.github.terrakok.cicerone.Cicerone
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.di.LeadgenNavigation

class FirstLessonFlowFragment : MoxyBaseFragment<FirstLessonFlowPresenter>(), HasAndroidInjector,
    FirstLessonFlowView {
        
    /**
     * Created on first use, which must come after injection and after the fragment is attached to
     * an activity, because it reads navigatorProvider, router and requireActivity(). The same
     * instance is reused on every later resume.
     */
    private val navigator by lazy {
        navigatorProvider.createNavigator(
            requireActivity(), 
            childFragmentManager, 
            R.id.layout_fragment_container, 
            router)
    }
        
    @Inject @LeadgenNavigation lateinit var cicerone: Cicerone<MvpRouter>
    @Inject lateinit var navigatorProvider: NavigatorProvider
    
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var router: MvpRouter

    @InjectPresenter override lateinit var presenter: FirstLessonFlowPresenter
    @ProvidePresenter override fun providePresenter() = super.providePresenter()

    override fun onResume() {
        super.onResume()
        // Attached on each resume so that queued and new commands act on this fragment's
        // container.
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause so that commands are not applied while the fragment is in the
        // background.
        cicerone.navigatorHolder.removeNavigator()
    }

    override fun getLayoutId(): Int = R.layout.fragment_first_lesson_flow
    override fun androidInjector(): AndroidInjector<Any> = supportFragmentInjector
    override fun onBackPressed(): Boolean {
        // Back presses go first to the child in the container, if that child implements
        // NestedNavigation. The base handling runs only when there is no such child or when the
        // child returns false.
        return (childFragmentManager.findFragmentById(R.id.layout_fragment_container) as? NestedNavigation)?.onBackPressed() ?: false
                || super.onBackPressed()
    }
    
    companion object {
        /**
         * Bundle key under which FirstLessonFlowScreen stores the ProductType and
         * FirstLessonFlowModule reads it back.
         */
        const val KEY_PRODUCT_TYPE = "key_product_type"
    }
        
}
