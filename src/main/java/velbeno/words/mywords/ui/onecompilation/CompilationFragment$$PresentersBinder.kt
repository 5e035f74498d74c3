/*
 * Tells Moxy how to fill CompilationFragment's presenter field. providePresenter asks the fragment
 * for a new presenter, and bind casts the kept presenter back and assigns it to the field.
 */
package velbeno.words.mywords.ui.onecompilation

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CompilationFragment$$PresentersBinder` : moxy.PresenterBinder<CompilationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CompilationFragment>> = mutableListOf<PresenterField<in CompilationFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<CompilationFragment>(
        "presenter",
        null,
        CompilationPresenter::class.java
    ) {
        override fun bind(fragment: CompilationFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field above is declared with CompilationPresenter's
            // class.
            fragment.presenter = presenter as CompilationPresenter
        }

        override fun providePresenter(fragment: CompilationFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
