/*
 * Tells Moxy how to create and attach the code fragment's one presenter: creation goes through the
 * fragment's providePresenter, which fills in the arguments, and bind stores the result in the
 * fragment's presenter field.
 */
package velbeno.words.auth.ui.auth.code

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AuthCodeFragment$$PresentersBinder` : moxy.PresenterBinder<AuthCodeFragment>() {

    inner class PresenterBinder : PresenterField<AuthCodeFragment>(
        "presenter",
        null,
        AuthCodePresenter::class.java
    ) {

        override fun bind(target: AuthCodeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AuthCodePresenter
        }

        override fun providePresenter(delegateTarget: AuthCodeFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in AuthCodeFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
