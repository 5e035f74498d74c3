package velbeno.words.ui.main

import velbeno.words.appcommon.ui.maintab.BadgeState
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.ui.main.flow.TabMainFlowView

/** The number of new homeworks shows on the tab [menuItemId]. */
class HomeworkBadgeSubscriber(private val menuItemId: Int) : SilenceSubscriber<TabMainFlowView, Int>() {
    override fun onValue(view: TabMainFlowView, value: Int) {
        view.changeBadgeState(if (value > 0) BadgeState.COUNTER else BadgeState.GONE, menuItemId, value)
    }
}
