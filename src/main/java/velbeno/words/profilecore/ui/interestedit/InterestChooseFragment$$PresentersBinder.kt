/*
 * Wires the chooser's one presenter field into Moxy: Moxy gets new presenters from the fragment's
 * providePresenter, and bind assigns the kept instance back to the field.
 */
package velbeno.words.profilecore.ui.interestedit

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InterestChooseFragment$$PresentersBinder` : moxy.PresenterBinder<InterestChooseFragment>() {

    inner class PresenterBinder : PresenterField<InterestChooseFragment>(
        "presenter",
        null,
        InterestChoosePresenter::class.java
    ) {

        /**
         * The cast holds because the fragment's providePresenter returns an
         * InterestChoosePresenter.
         */
        override fun bind(target: InterestChooseFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InterestChoosePresenter
        }

        override fun providePresenter(delegateTarget: InterestChooseFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in InterestChooseFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
