/*
 * Binds the success fragment's single Moxy presenter field, named presenter and with no tag. The
 * presenter comes from the fragment's providePresenter and is cast back when assigned.
 */
package velbeno.words.schoolpayment.ui.result

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PaySuccessFragment$$PresentersBinder` : PresenterBinder<PaySuccessFragment>() {

    override fun getPresenterFields(): List<PresenterField<in PaySuccessFragment>> = listOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<PaySuccessFragment>("presenter", null, PaySuccessPresenter::class.java) {

        override fun bind(target: PaySuccessFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PaySuccessPresenter
        }

        override fun providePresenter(delegated: PaySuccessFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
