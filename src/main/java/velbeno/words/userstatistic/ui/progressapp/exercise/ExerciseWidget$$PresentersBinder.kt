/*
 * Tells Moxy how to fill the moxyPresenter field of an ExerciseWidget. getPresenterFields returns
 * a single Binder: its providePresenter asks the widget for an ExercisePresenter, and its bind
 * stores that presenter back into the widget's field.
 */
package velbeno.words.userstatistic.ui.progressapp.exercise

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExerciseWidget$$PresentersBinder` : PresenterBinder<ExerciseWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ExerciseWidget>> = mutableListOf(Binder())

    inner class Binder : PresenterField<ExerciseWidget>("moxyPresenter", null, ExercisePresenter::class.java) {
        override fun bind(target: ExerciseWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as ExercisePresenter
        }

        override fun providePresenter(delegateTo: ExerciseWidget): MvpPresenter<*> = delegateTo.providePresenter()
    }
}
