/*
 * View contract for widgets that adds no commands beyond MvpView.
 */
package velbeno.words.profilestudent.ui.multiproduct.base

import moxy.MvpView

interface BaseWidgetView : MvpView {
}
