/*
 * Tells Moxy how to fill the fragment's single presenter field. The field has the tag "presenter"
 * and no presenter id, the instance comes from the fragment's providePresenter, and bind stores it
 * back into the fragment's lateinit property.
 */
package velbeno.words.selfstudy.ui.course.sentence.tapsequence

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SentenceTapSequenceTranslateFragment$$PresentersBinder` : moxy.PresenterBinder<SentenceTapSequenceTranslateFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SentenceTapSequenceTranslateFragment>> {
        val presenters = mutableListOf<PresenterField<in SentenceTapSequenceTranslateFragment>>()
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<SentenceTapSequenceTranslateFragment>("presenter", null, SentenceTapSequenceTranslatePresenter::class.java) {
        override fun providePresenter(viewIn: SentenceTapSequenceTranslateFragment): MvpPresenter<*> {
            return viewIn.providePresenter()
        }

        override fun bind(target: SentenceTapSequenceTranslateFragment, presenter: MvpPresenter<*>?) {
            // A null presenter, or one of another type, makes this cast throw.
            target.presenter = presenter as SentenceTapSequenceTranslatePresenter
        }
    }
}
