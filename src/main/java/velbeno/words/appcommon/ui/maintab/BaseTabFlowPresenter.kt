/*
 * Base presenter for a tab flow that holds the tab map from WordsTabFactory and the tab-flow
 * router. It pushes that map to the view on request and turns a selected menu item id into a
 * replaceTab call. Subclasses can set up badges once, on the first view attach.
 */
package velbeno.words.appcommon.ui.maintab

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.appcommon.di.module.TabFlowRouter
import velbeno.words.core.navigation.MvpRouter

abstract class BaseTabFlowPresenter<V : BaseTabMainFlowView> : MvpBasePresenter<V> {

    @TabFlowRouter
    val router: MvpRouter

    private val tabFactory: WordsTabFactory

    constructor(tabFactory: WordsTabFactory,
                @TabFlowRouter router: MvpRouter) {
        this.tabFactory = tabFactory
        this.router = router
    }

    override fun onFirstViewAttach() {
        configTabBadge(tabFactory.tabs)
    }

    fun replaceTabs() {
        viewState.setTabs(tabFactory.tabs)
    }

    /**
     * An id missing from the tab map is ignored.
     */
    fun onTabSelected(screen: Int) {
        val tabValue = tabFactory.tabs[screen]
        tabValue?.let { tab ->
            router.replaceTab(tab.screen)
        }
    }

    open fun configTabBadge(tabsWithBadge: Map<Int, TabValue>) {}
}
