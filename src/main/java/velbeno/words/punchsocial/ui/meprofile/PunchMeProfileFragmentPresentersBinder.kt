/*
 * Connects PunchMeProfileFragment to Moxy. The one field it reports is named "presenter", and for
 * it providePresenter asks the fragment for an instance while bind writes the result into the
 * fragment's presenter property.
 */
package velbeno.words.punchsocial.ui.meprofile

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PunchMeProfileFragment$$PresentersBinder` : moxy.PresenterBinder<PunchMeProfileFragment>() {

    inner class PresenterBinder : PresenterField<PunchMeProfileFragment>(
        "presenter",
        null, PunchMeProfilePresenter::class.java
    ) {
        override fun bind(target: PunchMeProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PunchMeProfilePresenter
        }

        override fun providePresenter(target: PunchMeProfileFragment): MvpPresenter<*> =
            target.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in PunchMeProfileFragment>> =
        listOf(PresenterBinder())
}
