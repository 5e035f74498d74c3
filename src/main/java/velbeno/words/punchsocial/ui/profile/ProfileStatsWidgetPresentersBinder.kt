/*
 * Tells Moxy how to fill ProfileStatsWidget's presenter. It declares one PresenterField for
 * moxyPresenter, with a null tag and the ProfileStatsPresenter class. The instance is created
 * through the widget's own providePresenter and written back to the widget by bind.
 */
package velbeno.words.punchsocial.ui.profile

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProfileStatsWidget$$PresentersBinder` : PresenterBinder<ProfileStatsWidget>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileStatsWidget>> {
        val presenterFields = ArrayList<PresenterField<in ProfileStatsWidget>>(1)
        presenterFields.add(MoxyPresenterBinder())
        return presenterFields
    }

    inner class MoxyPresenterBinder() : PresenterField<ProfileStatsWidget>(
            "moxyPresenter",
            null, ProfileStatsPresenter::class.java) {

        override fun bind(widget: ProfileStatsWidget, presenter: MvpPresenter<*>) {
            // Moxy hands over the presenter built for this field, whose class is declared above as
            // ProfileStatsPresenter.
            widget.moxyPresenter = presenter as ProfileStatsPresenter
        }

        override fun providePresenter(widget: ProfileStatsWidget): MvpPresenter<*> {
            return widget.providePresenter()
        }
    }
}
