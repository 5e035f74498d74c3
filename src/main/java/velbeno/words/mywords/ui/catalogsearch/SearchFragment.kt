/*
 * Hosts a two-page search screen with a single query field shared by both pages. onViewCreated
 * builds the pager adapter first, then links pager and tabs, sets a cross-icon toolbar, and wires
 * the field and clear button to push text into the adapter, which relays it to the pages. The
 * toolbar cross and the back press both leave through router.exit(). The keyboard opens when the
 * view is created and is hidden whenever the fragment becomes hidden.
 */
package velbeno.words.mywords.ui.catalogsearch

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search.*
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ui.keyboard.KeyboardUtils
import velbeno.words.core.util.ui.listeners.PageSelectListener
import velbeno.words.core.util.ui.listeners.TabSelectListener
import velbeno.words.core.util.ui.textwatchers.AfterTextChangedWatcher
import velbeno.words.core.util.ui.viewShow
import velbeno.words.mywords.R
import velbeno.words.ui.BaseNoMvpFragment

class SearchFragment: BaseNoMvpFragment(), NestedNavigation {

    override fun getLayoutId() = R.layout.fragment_search

    @Inject lateinit var router: MvpRouter

    /**
     * Assigned in onViewCreated before any listener that uses it is registered; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var fragmentAdapter: SearchFragmentAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appContext = requireContext()

        fragmentAdapter = SearchFragmentAdapter(childFragmentManager, appContext)

        pagerFragments.adapter = fragmentAdapter

        // Pager swipes select the matching tab, and tab taps move the pager below, so either
        // control keeps the other in step.
        pagerFragments.addOnPageChangeListener(PageSelectListener {
            tabLayout.getTabAt(it)?.select()
        })

        tabLayout.setupWithViewPager(pagerFragments)
        tabLayout.addOnTabSelectedListener(TabSelectListener {
            pagerFragments.currentItem = it.position
        })


        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
                .apply {
                    backButtonResourceId = R.drawable.ic_svg_cross
                    // Same exit as onBackPressed, except that focus is first cleared from this
                    // fragment.
                    onClickNavigationListener = {
                        KeyboardUtils.clearFocus(this@SearchFragment)
                        router.exit()
                    }
                }
        VelbeNoToolbar(toolbarConfig).apply()

        // Pushes the empty query to the pages directly instead of relying only on the text
        // watcher.
        buttonClear.setOnClickListener {
            editSearch.setText("")
            fragmentAdapter.updateSearchText("")
        }

        editSearch.addTextChangedListener(
                AfterTextChangedWatcher { origText ->
                    fragmentAdapter.updateSearchText(origText)
                    // The button stays visible for whitespace-only text, e.g. "  ", even though
                    // the adapter trims that to "" before the pages see it.
                    buttonClear.viewShow(origText.isNotEmpty())
                }
        )

        KeyboardUtils.showKeyboard(context, editSearch)
    }

    /**
     * Always reports the press as handled after leaving the screen, whatever page is showing.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Nothing happens when the fragment becomes visible again, so the keyboard is not reopened
        // then.
        if (hidden) KeyboardUtils.hideKeyboard(editSearch)
    }
}
