/*
 * Lets Moxy fill the presenter field of a SimpleTrainingFragment: it builds the presenter through
 * the fragment and assigns it back.
 */
package velbeno.words.training.ui.mechanics

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import velbeno.words.training.ui.base.SimpleTrainingPresenter

class `SimpleTrainingFragment$$PresentersBinder` : PresenterBinder<SimpleTrainingFragment>() {
    /**
     * There is a single entry, for the one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in SimpleTrainingFragment>> =
        mutableListOf(PresenterBinder())

    /**
     * The field is registered under the tag "presenter", with no presenter id, for the class
     * SimpleTrainingPresenter.
     */
    inner class PresenterBinder : PresenterField<SimpleTrainingFragment>(
        "presenter",
        null,
        SimpleTrainingPresenter::class.java
    ) {
        override fun bind(target: SimpleTrainingFragment, presenter: MvpPresenter<*>) {
            // The cast depends on providePresenter returning a SimpleTrainingPresenter.
            target.presenter = presenter as SimpleTrainingPresenter
        }

        // The presenter comes from the fragment's own providePresenter.
        override fun providePresenter(delegated: SimpleTrainingFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
