/*
 * Tells Moxy how to fill SpeechToTextWidget.moxyPresenter. The one listed field gets its presenter
 * from the widget's providePresenter, and bind casts that presenter to SpeechToTextPresenter and
 * assigns it to the widget.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.speechtotext

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SpeechToTextWidget$$PresentersBinder` : PresenterBinder<SpeechToTextWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SpeechToTextWidget>> {
        // Capacity one, matching the single presenter field the widget declares.
        val presenters = ArrayList<PresenterField<in SpeechToTextWidget>>(1)
        presenters.add(MoxyPresenterBinder())
        return presenters
    }

    inner class MoxyPresenterBinder : PresenterField<SpeechToTextWidget>("moxyPresenter", null, SpeechToTextPresenter::class.java) {
        override fun bind(target: SpeechToTextWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as SpeechToTextPresenter
        }

        override fun providePresenter(target: SpeechToTextWidget): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
