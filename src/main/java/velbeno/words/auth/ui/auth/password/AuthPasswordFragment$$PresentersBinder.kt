/*
 * Connects the password fragment's presenter field to Moxy: the fragment's providePresenter
 * creates the presenter, and bind casts it to AuthPasswordPresenter and stores it on the fragment.
 */
package velbeno.words.auth.ui.auth.password

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AuthPasswordFragment$$PresentersBinder` : moxy.PresenterBinder<AuthPasswordFragment>() {

    inner class PresenterBinder : PresenterField<AuthPasswordFragment>(
        "presenter",
        null,
        AuthPasswordPresenter::class.java
    ) {

        override fun bind(target: AuthPasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AuthPasswordPresenter
        }

        override fun providePresenter(delegateTarget: AuthPasswordFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in AuthPasswordFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
