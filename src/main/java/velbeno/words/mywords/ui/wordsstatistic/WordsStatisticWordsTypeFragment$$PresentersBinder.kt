/*
 * Tells Moxy which presenter the statistics fragment holds: one field named presenter, of type
 * WordsStatisticWordsTypePresenter, which bind fills once the presenter is obtained.
 */
package velbeno.words.mywords.ui.wordsstatistic

import moxy.MvpPresenter
import moxy.presenter.PresenterField

internal class `WordsStatisticWordsTypeFragment$$PresentersBinder` : moxy.PresenterBinder<WordsStatisticWordsTypeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WordsStatisticWordsTypeFragment>> = mutableListOf<PresenterField<in WordsStatisticWordsTypeFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<WordsStatisticWordsTypeFragment>(
        "presenter",
        null,
        velbeno.words.mywords.ui.wordsstatistic.WordsStatisticWordsTypePresenter::class.java
    ) {
        override fun bind(fragment: WordsStatisticWordsTypeFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as velbeno.words.mywords.ui.wordsstatistic.WordsStatisticWordsTypePresenter
        }

        /**
         * A new presenter comes from the fragment's own providePresenter, which delegates to its
         * base fragment.
         */
        override fun providePresenter(fragment: WordsStatisticWordsTypeFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
