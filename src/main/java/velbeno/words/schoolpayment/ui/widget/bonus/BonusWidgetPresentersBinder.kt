/*
 * Tells Moxy which widget field holds the presenter and how to create it.
 */
package velbeno.words.schoolpayment.ui.widget.bonus

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BonusWidget$$PresentersBinder` : PresenterBinder<BonusWidget>() {

    override fun getPresenterFields(): List<PresenterField<in BonusWidget>> {
        return listOf(MoxyPresenterBinder())
    }

    /**
     * The field tag is "moxyPresenter" with a null presenter id; bind casts the presenter Moxy
     * supplies and assigns it, and creation goes through the widget's providePresenter.
     */
    inner class MoxyPresenterBinder : PresenterField<BonusWidget>("moxyPresenter",  null,
        BonusWidgetPresenter::class.java
    ) {
        override fun bind(widget: BonusWidget, presenter: MvpPresenter<*>) {
            widget.moxyPresenter = presenter as BonusWidgetPresenter
        }

        override fun providePresenter(widget: BonusWidget): MvpPresenter<*> {
            return widget.providePresenter()
        }
    }
}
