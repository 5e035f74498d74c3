/*
 * Lets Moxy find and fill the single presenter field of FillGoalsWidget. getPresenterFields
 * returns one entry: its providePresenter asks the widget for an instance, and its bind stores
 * that instance in moxyPresenter.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FillGoalsWidget$$PresentersBinder` : PresenterBinder<FillGoalsWidget>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FillGoalsWidget>> {
        val presenterFields: MutableList<PresenterField<in FillGoalsWidget>> = ArrayList(1)
        presenterFields.add(MoxyPresenterBinder())
        return presenterFields
    }

    inner class MoxyPresenterBinder : PresenterField<FillGoalsWidget>("moxyPresenter", null, FillGoalsPresenter::class.java) {

        override fun bind(target: FillGoalsWidget, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if anything other than a FillGoalsPresenter
            // arrives.
            target.moxyPresenter = presenter as FillGoalsPresenter
        }

        override fun providePresenter(
            target: FillGoalsWidget
        ): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
