/*
 * Registers the fragment's one presenter field with Moxy. providePresenter asks the fragment's own
 * providePresenter for a new instance, and bind stores the presenter in fragment.presenter.
 */
package velbeno.words.mywords.ui.shortwordset

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ShortWordsetFragment$$PresentersBinder` : moxy.PresenterBinder<ShortWordsetFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ShortWordsetFragment>> = mutableListOf<PresenterField<in ShortWordsetFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ShortWordsetFragment>(
        "presenter",
        null,
        ShortWordsetPresenter::class.java
    ) {
        override fun bind(fragment: ShortWordsetFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any presenter other than a
            // ShortWordsetPresenter.
            fragment.presenter = presenter as ShortWordsetPresenter
        }

        override fun providePresenter(fragment: ShortWordsetFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
