/*
 * Hosts a two-pane screen: a menu fragment in one pane and detail fragments in the other, driven
 * by a router scoped to this container. While the container is started and not hidden, the shared
 * flow router points at this container's Cicerone router. While it is resumed, the navigator that
 * places fragments into the detail pane is attached to the navigator holder. Stopping, hiding and
 * pausing undo these steps in turn. Subclasses supply the pane parameters and decide what openChat
 * shows first.
 */
package velbeno.words.appcommon.ui.dualpane

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.github.terrakok.cicerone.Cicerone
import javax.inject.Inject
import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.words.appcommon.R
import velbeno.words.core.data.model.ui.DualPaneContainerParam
import velbeno.words.core.navigation.FlowMvpRouter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.util.ext.hideKeyboard

@DualPaneScope
abstract class BaseDualPaneContainerFragment : MvpBaseFragment<BaseDualPaneContainerPresenter>(),
    DualPaneContainerView, DiInjectable {

    @Inject
    @DualPaneNavigation
    lateinit var cicerone: Cicerone<MvpRouter>

    @Inject
    lateinit var navigatorProvider: NavigatorProvider

    @Inject
    lateinit var router: MvpRouter

    override var presenter: BaseDualPaneContainerPresenter =
        BaseDualPaneContainerPresenter()

    /**
     * Built on first use, after injection and once an activity is attached, so requireActivity is
     * not called while the fragment is being constructed.
     */
    private val navigator by lazy {
        navigatorProvider.createNavigator(
            requireActivity(),
            childFragmentManager,
            R.id.layout_fragment_container_pane,
            router
        )
    }

    abstract val dualPaneParam: DualPaneContainerParam

    abstract fun openChat()

    override fun getLayoutId(): Int = R.layout.fragment_dualpanecontainer_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val param = dualPaneParam
        requireView()
            .findViewById<TextView>(R.id.layout_fragment_container_pan_title)
            .setText(param.detailTitle)
        if (savedInstanceState == null) {
            with(childFragmentManager) {
                // The emptiness check stops the menu fragment and the openChat call from running
                // again if the child manager already holds fragments without saved state.
                if (fragments.isEmpty()) {
                    beginTransaction()
                        .add(
                            R.id.layout_fragment_menu_pane,
                            param.screen.createFragment(parentFragmentManager.fragmentFactory)
                        )
                        .commit()
                    openChat()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        attachInnerRouter(!hidden)
    }

    // Points the flow router at this pane's own router while attached, detaches it otherwise
    private fun attachInnerRouter(attach: Boolean) {
        (router as FlowMvpRouter).setRouter(if (attach) cicerone.router else null)
    }

    override fun onBackPressed(): Boolean {
        val detailFragment = childFragmentManager.findFragmentById(R.id.layout_fragment_container_pane)
        if (detailFragment != null) {
            hideKeyboard()
            // With no back stack entries, popping would do nothing, so the detail fragment is
            // removed by hand. Otherwise the last entry is popped.
            if (childFragmentManager.backStackEntryCount == 0) {
                childFragmentManager
                    .beginTransaction()
                    .remove(detailFragment)
                    .commit()
            } else {
                childFragmentManager.popBackStack()
            }
        } else {
            // With no detail shown, the inner router is detached before router.back(), so that
            // call runs without this pane's router set.
            attachInnerRouter(false)
            router.back()
        }
        return true
    }

    override fun onStart() {
        attachInnerRouter(true)
        super.onStart()
    }

    override fun onStop() {
        attachInnerRouter(false)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        cicerone.navigatorHolder.removeNavigator()
    }

    override fun diInject() {
        selfInject()
    }
}
