/*
 * Presenter of the Talks block. The widget sets productId, the card holder sets delegate, and a
 * tap hands the product id to that delegate.
 */
package velbeno.words.profilestudent.ui.multiproduct.talks

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.words.profilestudent.ui.multiproduct.base.BaseWidgetPresenter
import velbeno.words.profilestudent.ui.multiproduct.talks.delegate.TalksInfoPresenterDelegate

@InjectViewState
class TalksInfoPresenter @Inject constructor() : BaseWidgetPresenter<TalksInfoView>() {

    var delegate: TalksInfoPresenterDelegate? = null
    /**
     * Stays -1 until TalksInfoWidget.bindInfo sets it. A tap with no delegate set does nothing.
     */
    var productId: Long = -1

    fun onTalksClicked() {
        delegate?.onTalksClicked(productId)
    }
}
