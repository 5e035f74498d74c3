/*
 * Connects TextToSpeechWidget to its presenter. getPresenterFields returns a list with one field
 * entry. That entry gets the instance from the widget's providePresenter, then bind stores it in
 * the widget's moxyPresenter property.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.texttospeech

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `TextToSpeechWidget$$PresentersBinder` : PresenterBinder<TextToSpeechWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TextToSpeechWidget>> {
        val presenters = ArrayList<PresenterField<in TextToSpeechWidget>>(1)
        presenters.add(MoxyPresenterBinder())
        return presenters
    }

    open inner class MoxyPresenterBinder : PresenterField<TextToSpeechWidget>("moxyPresenter", null, TextToSpeechPresenter::class.java) {
        override fun bind(target: TextToSpeechWidget, presenter: MvpPresenter<*>) {
            // The cast holds because the widget's providePresenter returns a
            // TextToSpeechPresenter.
            target.moxyPresenter = presenter as TextToSpeechPresenter
        }

        override fun providePresenter(target: TextToSpeechWidget): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
