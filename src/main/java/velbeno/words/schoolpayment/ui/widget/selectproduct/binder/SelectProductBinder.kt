/*
 * Functional interface whose single method fills a ViewStub with a picker and ties it to a parent
 * MvpDelegate.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.binder

import android.view.ViewStub
import moxy.MvpDelegate

fun interface SelectProductBinder {
    fun bind(stubView: ViewStub, parentDelegate: MvpDelegate<Any>)
}
