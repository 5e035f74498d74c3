/*
 * Lets Moxy create the fragment's presenter through the fragment's own providePresenter and assign
 * it to the fragment's presenter field.
 */
package velbeno.words.leadgeneration.ui.adultactions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AdultActionsFragment$$PresentersBinder` : PresenterBinder<AdultActionsFragment>() {

    inner class PresenterBinder : PresenterField<AdultActionsFragment>("presenter", null, AdultActionsPresenter::class.java) {
        override fun bind(target: AdultActionsFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter returning an AdultActionsPresenter.
            target.presenter = presenter as AdultActionsPresenter
        }

        override fun providePresenter(delegated: AdultActionsFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in AdultActionsFragment>> = mutableListOf(PresenterBinder())
}
