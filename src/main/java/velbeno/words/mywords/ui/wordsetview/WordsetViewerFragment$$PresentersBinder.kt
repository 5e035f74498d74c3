/*
 * Registers the wordset viewer's single presenter field with Moxy. A new presenter comes from the
 * fragment's providePresenter, which also wires its navigation, and bind stores it in
 * fragment.presenter.
 */
package velbeno.words.mywords.ui.wordsetview

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WordsetViewerFragment$$PresentersBinder` : moxy.PresenterBinder<WordsetViewerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in WordsetViewerFragment>> = mutableListOf<PresenterField<in WordsetViewerFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<WordsetViewerFragment>(
        "presenter",
        null,
        velbeno.words.mywords.ui.wordsetview.WordsetViewerPresenter::class.java
    ) {
        override fun bind(fragment: WordsetViewerFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException for any presenter other than a WordsetViewerPresenter.
            fragment.presenter = presenter as velbeno.words.mywords.ui.wordsetview.WordsetViewerPresenter
        }

        override fun providePresenter(fragment: WordsetViewerFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
