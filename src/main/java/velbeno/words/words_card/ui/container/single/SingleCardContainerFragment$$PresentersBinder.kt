/*
 * Tells Moxy how to fill the presenter field of a SingleCardContainerFragment. getPresenterFields
 * returns a single PresenterBinder: its providePresenter asks the fragment for a
 * SingleCardContainerPresenter, and its bind stores that presenter back into the fragment's field.
 */
package velbeno.words.words_card.ui.container.single

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SingleCardContainerFragment$$PresentersBinder` : moxy.PresenterBinder<SingleCardContainerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SingleCardContainerFragment>> = mutableListOf<PresenterField<in SingleCardContainerFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<SingleCardContainerFragment>(
        "presenter",
        null,
        SingleCardContainerPresenter::class.java
    ) {
        override fun bind(fragment: SingleCardContainerFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class given to PresenterField above. Any other
            // presenter type would throw ClassCastException.
            fragment.presenter = presenter as SingleCardContainerPresenter
        }

        override fun providePresenter(fragment: SingleCardContainerFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
