/*
 * Tells Moxy how to fill CatalogNewFragment's one presenter field, "presenter". The presenter is
 * built by the fragment's own providePresenter. It is then cast to CatalogNewPresenter and written
 * back into that field each time Moxy binds it.
 */
package velbeno.words.mywords.ui.catalog

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CatalogNewFragment$$PresentersBinder` : moxy.PresenterBinder<CatalogNewFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CatalogNewFragment>> = mutableListOf<PresenterField<in CatalogNewFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<CatalogNewFragment>(
        "presenter",
        null,
        CatalogNewPresenter::class.java
    ) {
        override fun bind(fragment: CatalogNewFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with CatalogNewPresenter as its
            // presenter class.
            fragment.presenter = presenter as CatalogNewPresenter
        }

        override fun providePresenter(fragment: CatalogNewFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
