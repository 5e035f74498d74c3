/*
 * Presenter that turns each retry click into one RetryOutCmd sent through its out channel.
 */
package velbeno.words.selfstudy.ui.loading.error

import moxy.InjectViewState
import velbeno.moxymvp.ui.OutMvpBasePresenter

@InjectViewState
class ConnectionErrorPresenter : OutMvpBasePresenter<ConnectionErrorView, ConnectionErrorOutCmd>() {

    fun onRetryClicked() {
        out(RetryOutCmd)
    }
}
