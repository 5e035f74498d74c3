/*
 * Binds ConfirmFragment's one presenter field for Moxy: the fragment supplies the presenter
 * through providePresenter, and bind writes it into the presenter property.
 */
package velbeno.words.schoolpayment.ui.confirm

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ConfirmFragment$$PresentersBinder` : PresenterBinder<ConfirmFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ConfirmFragment>> = listOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ConfirmFragment>("presenter", null, ConfirmPresenter::class.java) {

        override fun bind(target: ConfirmFragment, presenter: MvpPresenter<*>) {
            // The cast throws if anything but a ConfirmPresenter arrives.
            target.presenter = presenter as ConfirmPresenter
        }

        override fun providePresenter(delegated: ConfirmFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
