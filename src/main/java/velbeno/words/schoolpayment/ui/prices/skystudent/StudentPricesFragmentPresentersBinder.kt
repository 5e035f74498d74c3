/*
 * Tells Moxy how to fill StudentPricesFragment's presenter field. The single PresenterField
 * creates the presenter by calling the fragment's providePresenter and assigns it back to the
 * field.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StudentPricesFragment$$PresentersBinder` : moxy.PresenterBinder<StudentPricesFragment>() {

    inner class PresenterBinder :
        PresenterField<StudentPricesFragment>("presenter", null, StudentPricesPresenter::class.java) {

        override fun bind(
            target: StudentPricesFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field's presenter class is declared as
            // StudentPricesPresenter. Any other presenter type would throw ClassCastException.
            target.presenter = presenter as StudentPricesPresenter
        }

        override fun providePresenter(target: StudentPricesFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in StudentPricesFragment>> {
        // Capacity 1 matches the one presenter field.
        val presenters = ArrayList<PresenterField<in StudentPricesFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
