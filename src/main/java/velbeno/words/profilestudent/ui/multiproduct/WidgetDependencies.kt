/*
 * Groups the four presenters built for one product id into one value.
 */
package velbeno.words.profilestudent.ui.multiproduct

import velbeno.words.profilestudent.ui.multiproduct.action.MultiProductActionPresenter
import velbeno.words.profilestudent.ui.multiproduct.info.MultiProductInfoPresenter
import velbeno.words.profilestudent.ui.multiproduct.payment.PaymentFooterPresenter
import velbeno.words.profilestudent.ui.multiproduct.talks.TalksInfoPresenter

/**
 * Created and cached by MultiProductWidgetPresenterProvider; equality covers all four presenters.
 */
data class WidgetDependencies(
        val infoPresenter: MultiProductInfoPresenter,
        val actionPresenter: MultiProductActionPresenter,
        val paymentPresenter: PaymentFooterPresenter,
        val talksPresenter: TalksInfoPresenter
)
