/*
 * Connects the login fragment's presenter field to Moxy: the presenter is created by the
 * fragment's own providePresenter and then written back into that field by bind, cast to
 * AuthLoginPresenter.
 */
package velbeno.words.auth.ui.auth.login

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AuthLoginFragment$$PresentersBinder` : moxy.PresenterBinder<AuthLoginFragment>() {

    inner class PresenterBinder : PresenterField<AuthLoginFragment>(
        "presenter",
        null,
        AuthLoginPresenter::class.java
    ) {

        override fun bind(target: AuthLoginFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AuthLoginPresenter
        }

        override fun providePresenter(delegateTarget: AuthLoginFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in AuthLoginFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
