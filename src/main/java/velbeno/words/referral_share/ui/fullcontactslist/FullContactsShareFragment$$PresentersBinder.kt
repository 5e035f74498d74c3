/*
 * Binds the fragment's one presenter field for Moxy: the fragment's providePresenter supplies the
 * instance, and bind stores it in the fragment's presenter property.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FullContactsShareFragment$$PresentersBinder` : PresenterBinder<FullContactsShareFragment>() {

    inner class PresenterBinder : PresenterField<FullContactsShareFragment>("presenter", null, FullContactsSharePresenter::class.java) {
        override fun bind(target: FullContactsShareFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if anything but a FullContactsSharePresenter
            // arrives.
            target.presenter = presenter as FullContactsSharePresenter
        }

        override fun providePresenter(delegated: FullContactsShareFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in FullContactsShareFragment>> = mutableListOf(PresenterBinder())
}
