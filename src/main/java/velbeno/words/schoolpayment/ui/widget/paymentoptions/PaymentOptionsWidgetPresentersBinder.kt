/*
 * Connects the widget's @InjectPresenter field to Moxy. getPresenterFields reports one field, Moxy
 * obtains the presenter through providePresenter, and bind then writes it into moxyPresenter.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PaymentOptionsWidget$$PresentersBinder` : PresenterBinder<PaymentOptionsWidget>() {

    override fun getPresenterFields(): List<PresenterField<in PaymentOptionsWidget>> {
        val presenterBinders = ArrayList<PresenterField<in PaymentOptionsWidget>>(1)

        presenterBinders.add(MoxyPresenterBinder())

        return presenterBinders
    }

    inner class MoxyPresenterBinder :
            PresenterField<PaymentOptionsWidget>("moxyPresenter", null, PaymentOptionsPresenter::class.java) {

        override fun bind(target: PaymentOptionsWidget, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter comes from the widget's providePresenter, which
            // is declared to return PaymentOptionsPresenter.
            target.moxyPresenter = presenter as PaymentOptionsPresenter
        }

        override fun providePresenter(widget: PaymentOptionsWidget): MvpPresenter<*> = widget.providePresenter()
    }
}
