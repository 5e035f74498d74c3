/*
 * Tells Moxy how to fill the moxyPresenter field of a DifficultWidget. getPresenterFields returns
 * a single Binder: its providePresenter asks the widget for a DifficultPresenter, and its bind
 * stores that presenter back into the widget's field.
 */
package velbeno.words.userstatistic.ui.progressapp.difficult

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

internal class `DifficultWidget$$PresentersBinder` : PresenterBinder<DifficultWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DifficultWidget>> = mutableListOf(Binder())

    inner class Binder : PresenterField<DifficultWidget>("moxyPresenter", null, DifficultPresenter::class.java) {
        override fun bind(target: DifficultWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as DifficultPresenter
        }

        override fun providePresenter(delegateTo: DifficultWidget): MvpPresenter<*> = delegateTo.providePresenter()
    }
}
