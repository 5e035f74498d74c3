/*
 * The calls the paywall presenter makes on its view. AddToEndSingle replays the latest call of
 * each screen-state kind; OneExecution delivers a message or a close only once.
 */
package velbeno.words.paywall.ui.main

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import velbeno.words.paywall.data.model.Tariff

interface PaywallMainView : MvpView {

    @AddToEndSingle
    fun showLoading()

    @AddToEndSingle
    fun showTariffs(tariffs: List<Tariff>, selected: Tariff?, hasSubscription: Boolean)

    @AddToEndSingle
    fun showLoadingError(error: Exception)

    @OneExecution
    fun showMessage(textId: Int)

    @OneExecution
    fun close()
}
