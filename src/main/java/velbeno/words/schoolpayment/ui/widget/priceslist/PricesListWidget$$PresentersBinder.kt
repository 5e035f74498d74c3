/*
 * Connects PricesListWidget to its PricesListPresenter through Moxy: getPresenterFields returns a
 * single field, whose providePresenter asks the widget to create the presenter and whose bind
 * stores it in the widget's moxyPresenter property.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PricesListWidget$$PresentersBinder` : PresenterBinder<PricesListWidget>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<in PricesListWidget>>().apply {
        add(MoxyPresenterBinder())
    }

    inner class MoxyPresenterBinder : PresenterField<PricesListWidget>(
        "moxyPresenter",
        null,
        PricesListPresenter::class.java
    ) {

        override fun bind(widget: PricesListWidget, presenter: MvpPresenter<*>) {
            // The cast matches the class given to the PresenterField constructor above.
            widget.moxyPresenter = presenter as PricesListPresenter
        }

        override fun providePresenter(widget: PricesListWidget): MvpPresenter<*> = widget.providePresenter()
    }
}
