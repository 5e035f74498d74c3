/*
 * Forwards each button tap to an optional delegate, together with the bound product id and which
 * button was pressed. Only the single-button path passes a callback that does anything: it takes
 * the Completable the delegate hands back and subscribes to it, keeping a loading indicator up
 * meanwhile. Left and right taps pass an empty callback. With no delegate set, taps do nothing.
 */
package velbeno.words.profilestudent.ui.multiproduct.action

import io.reactivex.Completable
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionButtonType
import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.base.BaseWidgetPresenter

@InjectViewState
class MultiProductActionPresenter @Inject constructor() : BaseWidgetPresenter<MultiProductActionView>() {
    var delegate: ActionPresenterDelegate? = null
    /**
     * Stays -1 until the widget's bindInfo assigns it, so a tap before binding sends -1 to the
     * delegate.
     */
    var productId: Long = -1

    fun onSingleActionClicked() {
        delegate?.onActionClicked(productId, ActionButtonType.SingleButton, this::onActionSubmit)
    }

    fun onLeftActionClicked() {
        delegate?.onActionClicked(productId, ActionButtonType.LeftButton) {}
    }

    fun onRightActionClicked() {
        delegate?.onActionClicked(productId, ActionButtonType.RightButton) {}
    }

    /**
     * hideLoading runs in both onComplete and onError, so the indicator is cleared whether the
     * work succeeds or fails.
     */
    private fun onActionSubmit(completable: Completable) {
        showLoading()
        subscribeUI(completable, object : LoadSubscriber<MultiProductActionView, Unit>() {
            override fun onComplete() {
                super.onComplete()
                hideLoading()
            }
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                hideLoading()
            }
        })
    }
}
