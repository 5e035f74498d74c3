/*
 * Tells Moxy how to fill PunchProfileFragment's presenter. It registers one PresenterField for the
 * presenter property, with a null tag and the PunchProfilePresenter class. The instance is created
 * by the fragment's providePresenter and assigned back to the fragment by bind.
 */
package velbeno.words.punchsocial.ui.profile

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PunchProfileFragment$$PresentersBinder` : moxy.PresenterBinder<PunchProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PunchProfileFragment>> {
        val presenterFields = ArrayList<PresenterField<in PunchProfileFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder() : PresenterField<PunchProfileFragment>(
            "presenter",
            null, PunchProfilePresenter::class.java) {

        override fun bind(target: PunchProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PunchProfilePresenter
        }

        override fun providePresenter(target: PunchProfileFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
