/*
 * Tells Moxy how to fill DictionaryFragment's one presenter field, "presenter". The presenter is
 * built by the fragment's providePresenter. It is then cast to DictionaryPresenter and written
 * back into that field each time Moxy binds it.
 */
package velbeno.words.mywords.ui.catalog

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DictionaryFragment$$PresentersBinder` : moxy.PresenterBinder<DictionaryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DictionaryFragment>> = mutableListOf<PresenterField<in DictionaryFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<DictionaryFragment>(
        "presenter",
        null,
        DictionaryPresenter::class.java
    ) {
        override fun bind(fragment: DictionaryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with DictionaryPresenter as its
            // presenter class.
            fragment.presenter = presenter as DictionaryPresenter
        }

        override fun providePresenter(fragment: DictionaryFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
