/*
 * Tells Moxy which presenter field DailyStreakFragment has, and how to create that presenter and
 * assign it. The one field is tagged "presenter" and gets its instance from the fragment's
 * providePresenter. The result is cast and stored in fragment.presenter.
 */
package velbeno.words.selfstudy.ui.streak

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `DailyStreakFragment$$PresentersBinder` : moxy.PresenterBinder<DailyStreakFragment>() {

    override fun getPresenterFields(): List<PresenterField<in DailyStreakFragment>> {
        return ArrayList<PresenterField<in DailyStreakFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<DailyStreakFragment>("presenter", null, DailyStreakPresenter::class.java) {

        override fun bind(fragment: DailyStreakFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes a presenter of any other class.
            fragment.presenter = presenter as DailyStreakPresenter
        }

        override fun providePresenter(fragment: DailyStreakFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
