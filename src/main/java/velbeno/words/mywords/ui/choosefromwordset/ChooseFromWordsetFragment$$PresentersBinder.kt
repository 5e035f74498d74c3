/*
 * Tells Moxy how to fill ChooseFromWordsetFragment's one presenter field, "presenter". The
 * presenter is built by the fragment's providePresenter. It is then cast to
 * ChooseFromWordsetPresenter and written back into that field each time Moxy binds it.
 */
package velbeno.words.mywords.ui.choosefromwordset

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ChooseFromWordsetFragment$$PresentersBinder` : moxy.PresenterBinder<ChooseFromWordsetFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ChooseFromWordsetFragment>> = mutableListOf<PresenterField<in ChooseFromWordsetFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ChooseFromWordsetFragment>(
        "presenter",
        null,
        ChooseFromWordsetPresenter::class.java
    ) {
        override fun bind(fragment: ChooseFromWordsetFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with ChooseFromWordsetPresenter as its
            // presenter class.
            fragment.presenter = presenter as ChooseFromWordsetPresenter
        }

        override fun providePresenter(fragment: ChooseFromWordsetFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
