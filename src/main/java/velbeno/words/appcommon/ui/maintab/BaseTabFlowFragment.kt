/*
 * Hosts a bottom-navigation tab flow: the presenter supplies the tab map, setTabs hides flagged
 * items and picks the selected tab, and each selection goes back to the presenter to swap the
 * screen in the child container. The selected menu item id lives in currentTab and survives
 * recreation through the saved state, while an optional deep-link key overrides it once. A
 * Cicerone navigator over the child fragment manager is attached only between onResume and
 * onPause, and a nested child gets back presses before this fragment.
 */
package velbeno.words.appcommon.ui.maintab

import android.os.Bundle
import android.view.View
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.appcommon.R
import velbeno.words.appcommon.di.module.TabFlowRouter
import velbeno.words.core.navigation.DeepLinkKey
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ext.hideKeyboard

abstract class BaseTabFlowFragment<V : BaseTabMainFlowView, P : BaseTabFlowPresenter<V>>(
    deepLinkScreenKey: DeepLinkKey? = null
) : MoxyBaseFragment<P>(), BaseTabMainFlowView {

    @Inject
    @TabFlowRouter
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var navigatorProvider: NavigatorProvider

    /**
     * Consumed by the first setTabs call and then cleared, so later or replayed calls keep the
     * user's tab instead of jumping back to the linked one.
     */
    private var deepLinkScreenKey: DeepLinkKey? = deepLinkScreenKey

    private val navigator: Navigator by lazy {
        navigatorProvider.createNavigator(
            requireActivity(),
            childFragmentManager,
            R.id.layout_fragment_container
        )
    }

    /**
     * -1 means no tab chosen yet; otherwise it holds the menu item id of the selected tab.
     */
    private var currentTab = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The restored id is selected before the listener below is registered, so restoring alone
        // does not call the presenter.
        savedInstanceState?.let { state ->
            currentTab = state.getInt(TAB_POS)
            tabs.selectedItemId = currentTab
        }

        presenter.replaceTabs()

        tabs.setOnNavigationItemSelectedListener {
            currentTab = it.itemId
            hideKeyboard(this)
            presenter.onTabSelected(currentTab)
            true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(TAB_POS, currentTab)
        super.onSaveInstanceState(outState)
    }

    override fun changeBadgeState(state: BadgeState, menuItemId: Int, count: Int) {
        val badge = tabs.getOrCreateBadge(menuItemId)
        badge.isVisible = state != BadgeState.GONE
        when (state) {
            BadgeState.GONE -> badge.isVisible = false
            BadgeState.DOT -> badge.maxCharacterCount = 0
            BadgeState.COUNTER -> badge.number = count
        }
    }

    override fun setTabs(tab: Map<Int, TabValue>) {
        tab
            .entries
            .filter { it.value.hidden }
            .forEach {
                tabs.menu.findItem(it.key).isVisible = false
            }

        // With no saved or earlier selection, the first key of the map becomes the default tab.
        if (currentTab == -1) currentTab = tab.keys.toIntArray()[0]


        // A pending deep link selects its tab once, otherwise the current tab stays selected
        val currentItemTab = deepLinkScreenKey?.let { key ->
            tab.entries.firstOrNull { it.value.deepLinkKey == key } ?.key
        }
        deepLinkScreenKey = null
        // Assigning selectedItemId goes through the listener set in onViewCreated, which passes
        // the tab to the presenter to show its screen.
        tabs.selectedItemId = currentItemTab ?: currentTab
    }

    abstract val tabs: BottomNavigationView

    override fun onResume() {
        super.onResume()
        // Cicerone keeps commands routed while no navigator is set and applies them once a
        // navigator is set again.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onBackPressed(): Boolean {
        // A child implementing NestedNavigation gets the back press first; only if it declines
        // does the base class handle it.
        val currentFragment = childFragmentManager.findFragmentById(R.id.layout_fragment_container)
        return if (currentFragment is NestedNavigation && currentFragment.onBackPressed()) {
            true
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val TAB_POS = "TAB_POS"
    }
}
