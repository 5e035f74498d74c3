/*
 * Connects the reset-password fragment with its presenter for Moxy. The single PresenterField,
 * named "presenter", asks the fragment for a new presenter through providePresenter. Through bind,
 * it stores the presenter Moxy hands back in the fragment's presenter property.
 */
package velbeno.words.auth.ui.auth.reset

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AuthResetPasswordFragment$$PresentersBinder` : moxy.PresenterBinder<AuthResetPasswordFragment>() {

    inner class PresenterBinder : PresenterField<AuthResetPasswordFragment>(
        "presenter",
        null,
        AuthResetPasswordPresenter::class.java
    ) {

        override fun bind(target: AuthResetPasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AuthResetPasswordPresenter
        }

        override fun providePresenter(delegateTarget: AuthResetPasswordFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in AuthResetPasswordFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
