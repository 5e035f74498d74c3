/*
 * Lets Moxy fill the presenter field of a SpeechFragment, with a presenter that the fragment
 * builds itself.
 */
package velbeno.words.training.ui.mechanics.speech

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SpeechFragment$$PresentersBinder` : PresenterBinder<SpeechFragment>() {
    /**
     * There is one entry, for the fragment's single presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SpeechFragment>> =
        mutableListOf(PresenterBinder())

    /**
     * The field is registered under the tag "presenter", with no presenter id.
     */
    inner class PresenterBinder : PresenterField<SpeechFragment>(
        "presenter",
        null,
        SpeechPresenter::class.java
    ) {
        override fun bind(target: SpeechFragment, presenter: MvpPresenter<*>) {
            // The cast holds only while providePresenter returns a SpeechPresenter.
            target.presenter = presenter as SpeechPresenter
        }

        // The fragment's providePresenter is called to build it.
        override fun providePresenter(delegated: SpeechFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
