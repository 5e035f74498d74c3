/*
 * Tells Moxy how to fill the fragment's presenter: getPresenterFields lists one binder,
 * providePresenter delegates to the fragment, and bind stores the result in its presenter
 * property.
 */
package velbeno.words.schoolpayment.ui.installment.info.schedule

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Moxy binder for PersonalPaymentScheduleFragment. It has one presenter field, so the list capacity is 1.
 */
class `PersonalPaymentScheduleFragment$$PresentersBinder` :
        moxy.PresenterBinder<velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment>() {

    /**
     * A new list and a new binder are made on each call.
     */
    public override fun getPresenterFields(): MutableList<PresenterField<in velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment>> {
        val presenters = ArrayList<PresenterField<in velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    /**
     * Registered under the field name presenter with a null tag; the class argument names the
     * presenter type this field expects.
     */
    inner class PresenterBinder :
            PresenterField<velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment>("presenter", null, PersonalPaymentSchedulePresenter::class.java) {
        override fun bind(target: velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter is declared to return
            // PersonalPaymentSchedulePresenter.
            target.presenter = presenter as velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentSchedulePresenter
        }

        override fun providePresenter(target: velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
