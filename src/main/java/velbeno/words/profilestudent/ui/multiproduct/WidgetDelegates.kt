/*
 * Groups one info, action, payment and talks delegate into a single value that can be passed
 * around together.
 */
package velbeno.words.profilestudent.ui.multiproduct

import velbeno.words.profilestudent.ui.multiproduct.action.delegate.ActionPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.info.delegate.InfoPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.payment.delegate.PaymentPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.talks.delegate.TalksInfoPresenterDelegate

/**
 * As a data class it compares, hashes and copies by all four fields.
 */
data class WidgetDelegates(
        val infoPresenterDelegate: InfoPresenterDelegate,
        val actionPresenterDelegate: ActionPresenterDelegate,
        val paymentPresenterDelegate: PaymentPresenterDelegate,
        val talksPresenterDelegate: TalksInfoPresenterDelegate
)
