/*
 * Adapts TabLayout's three-callback listener to one lambda; tapping the tab that is already
 * selected reaches onTabReselected, which does nothing, so onSelected does not fire.
 */
package velbeno.words.core.util.ui.listeners

import com.google.android.material.tabs.TabLayout

/** Hears only which tab got selected. */
class TabSelectListener(private val onSelected: (TabLayout.Tab) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = onSelected(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
