/*
 * Connects LandingFragment's presenter field to Moxy's presenter store. The single field entry
 * asks the fragment to create a presenter when none exists, and bind writes the stored instance
 * back into the lateinit field.
 */
package velbeno.words.leadgeneration.ui.landing

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LandingFragment$$PresentersBinder` : moxy.PresenterBinder<LandingFragment>() {

    inner class PresenterBinder : PresenterField<LandingFragment>("presenter", null, LandingPresenter::class.java) {

        override fun bind(target: LandingFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field entry is declared with LandingPresenter's class.
            target.presenter = presenter as LandingPresenter
        }

        override fun providePresenter(delegateTarget: LandingFragment): MvpPresenter<*> =
                delegateTarget.providePresenter()

    }

    override fun getPresenterFields(): MutableList<PresenterField<in LandingFragment>> =
            mutableListOf(PresenterBinder() as PresenterField<in LandingFragment>)

}
