/*
 * Tells Moxy how to fill the moxyPresenter field of a TrainingStreakWidget. getPresenterFields
 * returns a single Binder: its providePresenter asks the widget for a TrainingStreakPresenter, and
 * its bind stores that presenter back into the widget's field.
 */
package velbeno.words.userstatistic.ui.progressapp.trainingstreak

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TrainingStreakWidget$$PresentersBinder` : PresenterBinder<TrainingStreakWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TrainingStreakWidget>> = mutableListOf(Binder())

    inner class Binder : PresenterField<TrainingStreakWidget>("moxyPresenter", null, TrainingStreakPresenter::class.java) {
        override fun bind(target: TrainingStreakWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as TrainingStreakPresenter
        }

        override fun providePresenter(delegateTo: TrainingStreakWidget): MvpPresenter<*> = delegateTo.providePresenter()
    }
}
