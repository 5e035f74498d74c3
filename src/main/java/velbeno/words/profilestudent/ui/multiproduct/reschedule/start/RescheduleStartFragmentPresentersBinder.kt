/*
 * Tells Moxy which field of RescheduleStartFragment holds its presenter and how to fill it.
 * getPresenterFields reports one field named "presenter" with a null tag. Moxy creates that
 * presenter through the fragment's providePresenter and assigns it back through bind.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Moxy binder for the presenter field of [RescheduleStartFragment].
 */
class `RescheduleStartFragment$$PresentersBinder` :
        moxy.PresenterBinder<RescheduleStartFragment>() {

    override fun getPresenterFields()
            : MutableList<PresenterField<in RescheduleStartFragment>> {

        val presenterFields = arrayListOf<PresenterField<in RescheduleStartFragment>>()
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<RescheduleStartFragment>(
            "presenter",
            null,
            RescheduleStartPresenter::class.java) {

        override fun bind(target: RescheduleStartFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance created for this field; any other presenter type
            // throws ClassCastException.
            target.presenter = presenter as RescheduleStartPresenter
        }

        override fun providePresenter(target: RescheduleStartFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
