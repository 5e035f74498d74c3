/*
 * Tells Moxy how to fill the moxyPresenter field of a WordsLevelsWidget. getPresenterFields
 * returns a single Binder: its providePresenter asks the widget for a WordsLevelsPresenter, and
 * its bind stores that presenter back into the widget's field.
 */
package velbeno.words.userstatistic.ui.progressapp.wordslevels

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WordsLevelsWidget$$PresentersBinder` : PresenterBinder<WordsLevelsWidget>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WordsLevelsWidget>> = mutableListOf(Binder())

    inner class Binder : PresenterField<WordsLevelsWidget>("moxyPresenter", null, WordsLevelsPresenter::class.java) {
        override fun bind(target: WordsLevelsWidget, presenter: MvpPresenter<*>) {
            target.moxyPresenter = presenter as WordsLevelsPresenter
        }

        override fun providePresenter(delegateTo: WordsLevelsWidget): MvpPresenter<*> = delegateTo.providePresenter()
    }
}
