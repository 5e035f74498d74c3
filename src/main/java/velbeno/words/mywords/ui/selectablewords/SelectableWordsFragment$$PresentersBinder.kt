/*
 * Lets Moxy fill SelectableWordsFragment's presenter field. providePresenter asks the fragment,
 * which also wires the presenter's output, and bind assigns the result back after a cast.
 */
package velbeno.words.mywords.ui.selectablewords

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelectableWordsFragment$$PresentersBinder` : moxy.PresenterBinder<SelectableWordsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelectableWordsFragment>> = mutableListOf<PresenterField<in SelectableWordsFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<SelectableWordsFragment>(
        "presenter",
        null,
        SelectableWordsPresenter::class.java
    ) {
        override fun bind(fragment: SelectableWordsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the SelectableWordsPresenter class given to the field above.
            fragment.presenter = presenter as SelectableWordsPresenter
        }

        override fun providePresenter(fragment: SelectableWordsFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
