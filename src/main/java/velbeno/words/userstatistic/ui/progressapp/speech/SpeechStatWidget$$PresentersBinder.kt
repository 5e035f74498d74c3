/*
 * Tells Moxy how to fill the moxyPresenter field of a SpeechStatWidget. getPresenterFields returns
 * a single Binder: its providePresenter asks the widget for a SpeechStatPresenter, and its bind
 * stores that presenter back into the widget's field.
 */
package velbeno.words.userstatistic.ui.progressapp.speech

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SpeechStatWidget$$PresentersBinder` : PresenterBinder<SpeechStatWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SpeechStatWidget>> = mutableListOf(Binder())

    inner class Binder : PresenterField<SpeechStatWidget>("moxyPresenter", null, SpeechStatPresenter::class.java) {
        override fun bind(target: SpeechStatWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as SpeechStatPresenter
        }

        override fun providePresenter(delegateTo: SpeechStatWidget): MvpPresenter<*> = delegateTo.providePresenter()
    }
}
