/*
 * Binds the presenter to the fragment for Moxy through a single PresenterField named "presenter".
 * Its providePresenter asks the fragment for an instance, and bind casts that instance and assigns
 * it to the fragment's lateinit field.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RescheduleVacationFragment$$PresentersBinder` : moxy.PresenterBinder<RescheduleVacationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RescheduleVacationFragment>> {
        val list = ArrayList<PresenterField<in RescheduleVacationFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<RescheduleVacationFragment>("presenter", null, RescheduleVacationPresenter::class.java) {
        override fun bind(view: RescheduleVacationFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given to the field's constructor.
            view.presenter = presenter as RescheduleVacationPresenter
        }

        override fun providePresenter(delegateTag: RescheduleVacationFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
