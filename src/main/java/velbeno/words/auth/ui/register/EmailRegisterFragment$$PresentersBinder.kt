/*
 * Links the email registration fragment to EmailRegisterPresenter for Moxy. A single
 * PresenterField, named "presenter", builds the presenter by calling the fragment's
 * providePresenter. Then bind writes the presenter Moxy supplies, cast to EmailRegisterPresenter,
 * into the fragment's presenter property.
 */
package velbeno.words.auth.ui.register

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EmailRegisterFragment$$PresentersBinder` : moxy.PresenterBinder<EmailRegisterFragment>() {

    inner class PresenterBinder : PresenterField<EmailRegisterFragment>(
        "presenter",
        null,
        EmailRegisterPresenter::class.java
    ) {

        override fun bind(target: EmailRegisterFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as EmailRegisterPresenter
        }

        override fun providePresenter(delegateTarget: EmailRegisterFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in EmailRegisterFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
