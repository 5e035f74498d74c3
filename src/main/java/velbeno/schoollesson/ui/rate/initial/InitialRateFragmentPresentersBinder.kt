/*
 * Connects InitialRateFragment to its presenter. getPresenterFields returns a single field
 * description for the presenter property. That field's providePresenter asks the fragment to
 * create the instance, and its bind stores the supplied presenter back into the fragment's
 * presenter property.
 */
package velbeno.schoollesson.ui.rate.initial

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `InitialRateFragment$$PresentersBinder`: moxy.PresenterBinder<InitialRateFragment>()
{
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in InitialRateFragment>> {
        val presenters = mutableListOf<moxy.presenter.PresenterField<in InitialRateFragment>>()

        presenters.add(PresenterBinder())
        
        return presenters
    }

    inner class PresenterBinder : PresenterField<InitialRateFragment>(
            "presenter", null, InitialRateLessonPresenter::class.java
    ) {
        override fun bind(fragment: InitialRateFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as InitialRateLessonPresenter
        }

        override fun providePresenter(fragment: InitialRateFragment): MvpPresenter<*> =
                fragment.providePresenter()
    }
}
