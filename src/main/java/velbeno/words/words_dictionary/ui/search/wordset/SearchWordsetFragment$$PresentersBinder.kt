/*
 * Lets Moxy handle SearchWordsetFragment's single presenter field. Moxy asks the fragment for a
 * presenter through providePresenter, keeps that presenter, and writes it back into the fragment's
 * presenter field through bind.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SearchWordsetFragment$$PresentersBinder` : moxy.PresenterBinder<SearchWordsetFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SearchWordsetFragment>> = mutableListOf<PresenterField<in SearchWordsetFragment>>().apply {
        // The list holds just this one field, so Moxy manages a single presenter for the fragment.
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<SearchWordsetFragment>(
        "presenter",
        null,
        SearchWordsetPresenter::class.java
    ) {
        override fun bind(fragment: SearchWordsetFragment, presenter: MvpPresenter<*>) {
            // This cast expects Moxy to hand back the presenter that providePresenter made.
            fragment.presenter = presenter as SearchWordsetPresenter
        }

        override fun providePresenter(fragment: SearchWordsetFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
