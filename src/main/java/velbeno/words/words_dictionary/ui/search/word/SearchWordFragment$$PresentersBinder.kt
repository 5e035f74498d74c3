/*
 * Lets Moxy handle SearchWordFragment's single presenter field. Moxy asks the fragment for a
 * presenter through providePresenter, keeps that presenter, and writes it back into the fragment's
 * presenter field through bind.
 */
package velbeno.words.words_dictionary.ui.search.word

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SearchWordFragment$$PresentersBinder` : moxy.PresenterBinder<SearchWordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SearchWordFragment>> = mutableListOf<PresenterField<in SearchWordFragment>>().apply {
        // The list holds just this one field, so Moxy manages a single presenter for the fragment.
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<SearchWordFragment>(
        "presenter",
        null,
        SearchWordPresenter::class.java
    ) {
        override fun bind(fragment: SearchWordFragment, presenter: MvpPresenter<*>) {
            // This cast expects Moxy to hand back the presenter that providePresenter made.
            fragment.presenter = presenter as SearchWordPresenter
        }

        override fun providePresenter(fragment: SearchWordFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
