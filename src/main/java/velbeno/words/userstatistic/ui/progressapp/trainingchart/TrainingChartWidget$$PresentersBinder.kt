/*
 * Tells Moxy how to fill the moxyPresenter field of a TrainingChartWidget. getPresenterFields
 * returns a single Binder: its providePresenter asks the widget for a TrainingChartPresenter, and
 * its bind stores that presenter back into the widget's field.
 */
package velbeno.words.userstatistic.ui.progressapp.trainingchart

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TrainingChartWidget$$PresentersBinder` : PresenterBinder<TrainingChartWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TrainingChartWidget>> = mutableListOf(Binder())

    inner class Binder : PresenterField<TrainingChartWidget>("moxyPresenter", null, TrainingChartPresenter::class.java) {
        override fun bind(target: TrainingChartWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as TrainingChartPresenter
        }

        override fun providePresenter(delegateTo: TrainingChartWidget): MvpPresenter<*> = delegateTo.providePresenter()
    }
}
