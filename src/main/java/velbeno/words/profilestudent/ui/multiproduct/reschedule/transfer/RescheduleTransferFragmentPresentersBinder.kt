/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns one
 * PresenterField for RescheduleTransferPresenter, whose providePresenter defers to the fragment's
 * own providePresenter and whose bind stores the result in the field.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer

import moxy.MvpPresenter

class `RescheduleTransferFragment$$PresentersBinder` : moxy.PresenterBinder<RescheduleTransferFragment>() {

    override fun getPresenterFields(): List<moxy.presenter.PresenterField<in RescheduleTransferFragment>> {
        return mutableListOf<moxy.presenter.PresenterField<in RescheduleTransferFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<RescheduleTransferFragment>(
        "presenter",
        null,
        RescheduleTransferPresenter::class.java
    ) {
        override fun bind(target: RescheduleTransferFragment, presenter: MvpPresenter<*>?) {
            // A null presenter or one of another type makes this cast throw.
            target.presenter = presenter as RescheduleTransferPresenter
        }

        override fun providePresenter(target: RescheduleTransferFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
