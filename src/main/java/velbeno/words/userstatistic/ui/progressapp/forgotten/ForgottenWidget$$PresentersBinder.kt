/*
 * Tells Moxy how to fill the moxyPresenter field of a ForgottenWidget. getPresenterFields returns
 * a single Binder: its providePresenter asks the widget for a ForgottenPresenter, and its bind
 * stores that presenter back into the widget's field.
 */
package velbeno.words.userstatistic.ui.progressapp.forgotten

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ForgottenWidget$$PresentersBinder` : PresenterBinder<ForgottenWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ForgottenWidget>> = mutableListOf(Binder())

    inner class Binder : PresenterField<ForgottenWidget>("moxyPresenter", null, ForgottenPresenter::class.java) {
        override fun bind(target: ForgottenWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as ForgottenPresenter
        }

        override fun providePresenter(delegateTo: ForgottenWidget): MvpPresenter<*> = delegateTo.providePresenter()
    }
}
