/*
 * Binds the pay button widget's single Moxy presenter field, moxyPresenter, with no tag. The
 * presenter comes from the widget's providePresenter and is cast back when assigned.
 */
package velbeno.words.schoolpayment.ui.widget.pay

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PayButtonWidget$$PresentersBinder` : PresenterBinder<PayButtonWidget>() {

    override fun getPresenterFields(): List<PresenterField<in PayButtonWidget>> = listOf(MoxyPresenterBinder())

    inner class MoxyPresenterBinder :
            PresenterField<PayButtonWidget>("moxyPresenter", null, PayButtonPresenter::class.java) {

        override fun bind(target: PayButtonWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as PayButtonPresenter
        }

        override fun providePresenter(widget: PayButtonWidget): MvpPresenter<*> = widget.providePresenter()
    }
}
