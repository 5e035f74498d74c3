/*
 * Tells Moxy how to fill ShortCompilationsFragment's presenter field. providePresenter asks the
 * fragment for the instance, and bind casts the kept presenter back and assigns it to the field.
 */
package velbeno.words.mywords.ui.shortcompilation

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ShortCompilationsFragment$$PresentersBinder` : moxy.PresenterBinder<ShortCompilationsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ShortCompilationsFragment>> = mutableListOf<PresenterField<in ShortCompilationsFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ShortCompilationsFragment>(
        "presenter",
        null,
        ShortCompilationsPresenter::class.java
    ) {
        override fun bind(fragment: ShortCompilationsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the ShortCompilationsPresenter class given to the field above.
            fragment.presenter = presenter as ShortCompilationsPresenter
        }

        override fun providePresenter(fragment: ShortCompilationsFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
