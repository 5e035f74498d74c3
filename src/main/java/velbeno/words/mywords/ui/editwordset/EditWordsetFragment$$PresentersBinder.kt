/*
 * Sets EditWordsetFragment's presenter field for Moxy, keyed by the name presenter. The single
 * binder takes the instance from the fragment's providePresenter, which also connects its
 * navigation out channel, and writes back the one Moxy hands over.
 */
package velbeno.words.mywords.ui.editwordset

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `EditWordsetFragment$$PresentersBinder` : moxy.PresenterBinder<EditWordsetFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditWordsetFragment>> = mutableListOf<PresenterField<in EditWordsetFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<EditWordsetFragment>(
        "presenter",
        null,
        EditWordsetPresenter::class.java
    ) {
        override fun bind(fragment: EditWordsetFragment, presenter: MvpPresenter<*>) {
            // The cast matches the EditWordsetPresenter class named to PresenterField.
            fragment.presenter = presenter as EditWordsetPresenter
        }

        override fun providePresenter(fragment: EditWordsetFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
