/*
 * Tells Moxy how to create the fragment's single presenter field and assign it. Its
 * PresenterBinder asks the fragment to provide the presenter, then casts the instance to
 * TalksPricesPresenter and stores it in the fragment's presenter property.
 */
package velbeno.words.schoolpayment.ui.prices.talks

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TalksPricesFragment$$PresentersBinder` : moxy.PresenterBinder<TalksPricesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in TalksPricesFragment>?> {
        val presenters: MutableList<PresenterField<in TalksPricesFragment?>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<TalksPricesFragment?>("presenter", null, TalksPricesPresenter::class.java) {
        override fun providePresenter(target: TalksPricesFragment?): MvpPresenter<*> {
            // target!! throws if Moxy passes null; the fragment's providePresenter decides how the
            // instance is built.
            return target!!.providePresenter()
        }

        override fun bind(target: TalksPricesFragment?, presenter: MvpPresenter<*>) {
            target!!.presenter = presenter as TalksPricesPresenter
        }
    }

}
