package velbeno.words.schoolpayment.ui.prices.main

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells Moxy how to fill the presenter field of PricesFragment. Its single PresenterField, named
 * "presenter", creates the presenter through the fragment's providePresenter and assigns it back
 * in bind.
 */
class `PricesFragment$$PresentersBinder` : moxy.PresenterBinder<PricesFragment>() {

    override fun getPresenterFields(): List<PresenterField<in PricesFragment>> {
        val presenterFieldsList = ArrayList<PresenterField<in PricesFragment>>(1)
        presenterFieldsList.add(PresenterBinder())
        return presenterFieldsList
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<PricesFragment>(
        "presenter",
        null,
        PricesPresenter::class.java
    ) {

        override fun bind(target: PricesFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if the delegate supplies any presenter type other
            // than PricesPresenter.
            target.presenter = presenter as PricesPresenter
        }


        override fun providePresenter(delegateProvider: PricesFragment) =
            delegateProvider.providePresenter()
    }
}
