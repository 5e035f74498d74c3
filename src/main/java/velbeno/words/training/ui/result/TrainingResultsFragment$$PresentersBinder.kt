/*
 * Lets Moxy set TrainingResultsFragment's presenter field. It declares one field, "presenter", of
 * type TrainingResultsPresenter, which is created through the fragment's providePresenter and
 * stored by bind.
 */
package velbeno.words.training.ui.result

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `TrainingResultsFragment$$PresentersBinder` : PresenterBinder<TrainingResultsFragment>() {
    /**
     * Inside this class, PresenterBinder names the inner field class below, not the imported moxy
     * base class.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in TrainingResultsFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<TrainingResultsFragment>(
        "presenter",
        null,
        TrainingResultsPresenter::class.java
    ) {
        override fun bind(target: TrainingResultsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TrainingResultsPresenter
        }

        override fun providePresenter(delegated: TrainingResultsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
