/*
 * Lets Moxy fill the account tab's presenter field through one entry tagged "presenter". The
 * fragment's providePresenter creates the presenter when none is stored for the tag, and bind
 * assigns it.
 */
package velbeno.words.ui.personal

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PersonalAccountTabFragment$$PresentersBinder` : moxy.PresenterBinder<PersonalAccountTabFragment>() {

    inner class PresenterBinder : PresenterField<PersonalAccountTabFragment>(
        "presenter",
        null,
        PersonalAccountTabPresenter::class.java
    ) {

        override fun bind(target: PersonalAccountTabFragment, presenter: MvpPresenter<*>) {
            // Holds because providePresenter returns a PersonalAccountTabPresenter; any other
            // class would throw ClassCastException.
            target.presenter = presenter as PersonalAccountTabPresenter
        }

        override fun providePresenter(delegateTarget: PersonalAccountTabFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PersonalAccountTabFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
