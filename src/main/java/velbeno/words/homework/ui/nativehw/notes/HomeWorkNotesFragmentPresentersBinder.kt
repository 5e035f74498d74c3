/*
 * Lets Moxy fill the fragment's presenter field. It lists one field binding: providePresenter
 * delegates to the fragment's own factory, and bind stores the presenter Moxy returns in the
 * lateinit property.
 */
package velbeno.words.homework.ui.nativehw.notes

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `HomeWorkNotesFragment$$PresentersBinder` :
    moxy.PresenterBinder<HomeWorkNotesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in HomeWorkNotesFragment>> {
        val presenterBinder: PresenterField<HomeWorkNotesFragment> = PresenterBinder()

        return mutableListOf(presenterBinder)
    }

    inner class PresenterBinder : PresenterField<HomeWorkNotesFragment>(
        "presenter",
        null,
        HomeWorkNotesPresenter::class.java
    ) {

        override fun bind(
            target: HomeWorkNotesFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because the binding is declared for HomeWorkNotesPresenter.
            target.presenter = presenter as HomeWorkNotesPresenter
        }

        override fun providePresenter(
            target: HomeWorkNotesFragment
        ): MvpPresenter<*> = target.providePresenter()
    }
}
