/*
 * Registers the widget's single presenter field, moxyPresenter, with Moxy. Moxy gets the presenter
 * from the widget's providePresenter() and then bind writes it into the field.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PromocodeWidget$$PresentersBinder` : PresenterBinder<PromocodeWidget>() {

    override fun getPresenterFields(): List<PresenterField<in PromocodeWidget>> = listOf(MoxyPresenterBinder())

    inner class MoxyPresenterBinder :
            PresenterField<PromocodeWidget>("moxyPresenter", null, PromocodePresenter::class.java) {

        override fun bind(target: PromocodeWidget, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if providePresenter returns any other presenter
            // type.
            target.moxyPresenter = presenter as PromocodePresenter
        }

        override fun providePresenter(widget: PromocodeWidget): MvpPresenter<*> = widget.providePresenter()
    }
}
