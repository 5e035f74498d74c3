/*
 * Lets Moxy fill WordsGameFragment's presenter field. getPresenterFields returns one field named
 * "presenter" of type WordsGamePresenter. providePresenter gets the instance from the fragment,
 * and bind stores it back with a cast.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WordsGameFragment$$PresentersBinder` : moxy.PresenterBinder<WordsGameFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WordsGameFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<WordsGameFragment>("presenter",
            null,
            WordsGamePresenter::class.java) {

        override fun bind(fragment: WordsGameFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed.
            fragment.presenter = presenter as WordsGamePresenter
        }

        override fun providePresenter(fragment: WordsGameFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
