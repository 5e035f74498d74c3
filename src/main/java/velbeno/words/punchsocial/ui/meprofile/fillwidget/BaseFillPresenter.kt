/*
 * Base presenter for fill widgets, joining the Moxy presenter base with the interest chip
 * callbacks that the widget and its chip adapter call.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.sharedview.InterestChipPresenter

abstract class BaseFillPresenter<V: BaseFillView> : MoxyBasePresenter<V>(), InterestChipPresenter {

}
