/*
 * Gives widget presenters shared helpers for showing messages and toggling progress indicators
 * through an attached holder; each helper silently does nothing until a holder is set.
 */
package velbeno.words.profilestudent.ui.multiproduct.base

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.ShowMessageProvider
import velbeno.words.core.ui.progress.ProgressIndicatorHolder

open class BaseWidgetPresenter<V : BaseWidgetView> : MoxyBasePresenter<V>() {

    var holder: ProgressIndicatorHolder? = null
        set(value) {
            field = value
            // A holder that also implements ShowMessageProvider becomes the message sink; any
            // other holder leaves showMessage a no-op.
            messageProvider = value as? ShowMessageProvider
        }

    private var messageProvider: ShowMessageProvider? = null

    protected fun showMessage(message: Int) {
        messageProvider?.showMessage(message)
    }

    protected fun showLoading(key: String = "DEFAULT_MODAL_WAIT_DIALOG") {
        holder?.getProgressIndicatorByKey(key)?.showProgress()
    }

    protected fun hideLoading(key: String = "DEFAULT_MODAL_WAIT_DIALOG") {
        holder?.getProgressIndicatorByKey(key)?.hideProgress()
    }
}
