/*
 * Hands each list loaded under the given progress tag straight to the view's bind method.
 */
package velbeno.words.punchsocial.ui.profile

import velbeno.words.core.ui.subscribers.LoadSubscriber

internal class PunchProfileInterestSubscriber(tag: String): LoadSubscriber<PunchProfileView, List<Any>>(tag) {

    override fun onValue(view: PunchProfileView, value: List<Any>) {
        view.bind(value)
    }
}
