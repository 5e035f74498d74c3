/*
 * Tells Moxy how to fill AutoScheduleFragment's presenter field. getPresenterFields returns a
 * single descriptor for AutoSchedulePresenter labelled "presenter", which builds the instance
 * through the fragment's providePresenter.
 */
package velbeno.words.auto_schedule.ui.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AutoScheduleFragment$$PresentersBinder` : moxy.PresenterBinder<AutoScheduleFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in AutoScheduleFragment>> = mutableListOf<PresenterField<in AutoScheduleFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<AutoScheduleFragment>(
        "presenter",
        null,
        velbeno.words.auto_schedule.ui.main.AutoSchedulePresenter::class.java
    ) {
        /**
         * The cast assumes Moxy passes the presenter built for this field.
         */
        override fun bind(fragment: AutoScheduleFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as velbeno.words.auto_schedule.ui.main.AutoSchedulePresenter
        }

        override fun providePresenter(fragment: AutoScheduleFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
