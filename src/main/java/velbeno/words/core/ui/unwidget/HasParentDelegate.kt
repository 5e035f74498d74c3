package velbeno.words.core.ui.unwidget

import moxy.MvpDelegate

/**
 * An unwidget whose holders attach their own presenters to the screen's Moxy delegate.
 */
interface HasParentDelegate {
    var parentDelegate: MvpDelegate<Any>?
}
