package velbeno.words.ui.main

import velbeno.words.appcommon.ui.maintab.BadgeState
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.ui.main.flow.TabMainFlowView

/** Unread messages show as a dot on the tab [menuItemId]. */
class MessageBadgeSubscriber(private val menuItemId: Int) : SilenceSubscriber<TabMainFlowView, Boolean>() {
    override fun onValue(view: TabMainFlowView, value: Boolean) {
        view.changeBadgeState(if (value) BadgeState.DOT else BadgeState.GONE, menuItemId, 0)
    }
}
