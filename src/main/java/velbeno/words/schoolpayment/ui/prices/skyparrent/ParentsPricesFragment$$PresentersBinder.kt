/*
 * Links the parents prices fragment to its presenter for Moxy. It reports one presenter field,
 * tagged "presenter". The fragment's own providePresenter creates that presenter, and it is then
 * assigned back into the fragment.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `ParentsPricesFragment$$PresentersBinder` : moxy.PresenterBinder<ParentsPricesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ParentsPricesFragment>> {
        return mutableListOf(PresenterBinder())
    }

    open inner class PresenterBinder : PresenterField<ParentsPricesFragment>("presenter", null,
            ParentsPricesPresenter::class.java) {
        override fun bind(fragment: ParentsPricesFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another class is handed over.
            fragment.presenter = presenter as ParentsPricesPresenter
        }

        override fun providePresenter(fragment: ParentsPricesFragment): MvpPresenter<*>
            = fragment.providePresenter()

    }
}
