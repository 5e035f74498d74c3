/*
 * Connects DetailRateFragment to its presenter through Moxy. The binder lists a presenter field
 * whose providePresenter asks the fragment to create the presenter and whose bind stores the
 * result in the fragment's presenter property.
 */
package velbeno.schoollesson.ui.rate.detailed

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DetailRateFragment$$PresentersBinder`: moxy.PresenterBinder<DetailRateFragment>()
{
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in DetailRateFragment>> {
        val presenters = mutableListOf<moxy.presenter.PresenterField<in DetailRateFragment>>()

        // The list holds exactly one field, for the fragment's presenter property.
        presenters.add(PresenterBinder())

        return presenters
    }

    inner class PresenterBinder : PresenterField<DetailRateFragment>(
            "presenter", null, DetailRatePresenter::class.java
    ) {
        override fun bind(fragment: DetailRateFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as DetailRatePresenter
        }

        override fun providePresenter(fragment: DetailRateFragment): MvpPresenter<*> =
                fragment.providePresenter()
    }
}
