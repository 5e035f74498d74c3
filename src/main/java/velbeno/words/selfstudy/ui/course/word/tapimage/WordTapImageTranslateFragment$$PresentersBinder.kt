/*
 * Registers the fragment's presenter field with Moxy: it reports a single field and, for that
 * field, delegates creation to the fragment's providePresenter and assigns the resulting instance
 * back to it.
 */
package velbeno.words.selfstudy.ui.course.word.tapimage

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WordTapImageTranslateFragment$$PresentersBinder` : moxy.PresenterBinder<WordTapImageTranslateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WordTapImageTranslateFragment>> =
        arrayListOf(
            @Suppress("INACCESSIBLE_TYPE") PresenterBinder()
        )

    inner class PresenterBinder :
        PresenterField<WordTapImageTranslateFragment>(
            "presenter",
            null,
            WordTapImageTranslatePresenter::class.java
        ) {

        public override fun bind(target: WordTapImageTranslateFragment, presenter: MvpPresenter<*>) {
            // Moxy passes the instance it created or kept for this field, and a presenter of any
            // other type would make this cast throw.
            target.presenter = presenter as WordTapImageTranslatePresenter
        }

        public override fun providePresenter(target: WordTapImageTranslateFragment): MvpPresenter<*> {
            // Goes through the fragment so the result callback it was constructed with reaches the
            // presenter.
            return target.providePresenter()
        }
    }

}
