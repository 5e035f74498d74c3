/*
 * Tells Moxy how to create and attach the fragment's only presenter. It registers a single field
 * binder, which gets the presenter from the fragment's providePresenter and writes it back into
 * the fragment's presenter property.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WordsUsedFragment$$PresentersBinder` : moxy.PresenterBinder<WordsUsedFragment>() {
    override fun getPresenterFields(): List<PresenterField<in WordsUsedFragment>> {
        val presenters = ArrayList<PresenterField<in WordsUsedFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<WordsUsedFragment>(
        "presenter",
        null,
        WordsUsedPresenter::class.java
    ) {
        override fun bind(
            target: WordsUsedFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field declares WordsUsedPresenter as its presenter
            // class.
            target.presenter = presenter as WordsUsedPresenter
        }

        override fun providePresenter(delegated: WordsUsedFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
