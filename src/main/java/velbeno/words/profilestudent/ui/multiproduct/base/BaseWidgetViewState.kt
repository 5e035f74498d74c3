/*
 * View state for BaseWidgetView, which declares no commands to queue.
 */
package velbeno.words.profilestudent.ui.multiproduct.base

import moxy.viewstate.MvpViewState

open class `BaseWidgetView$$State` : MvpViewState<BaseWidgetView>(), BaseWidgetView
