/*
 * Lets Moxy set WordCardTrainingFragment's presenter field. It declares one field, "presenter", of
 * type WordCardTrainingPresenter, which is created through the fragment's providePresenter and
 * stored by bind; every subclass uses this same field.
 */
package velbeno.words.training.ui.wordcardtraining

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WordCardTrainingFragment$$PresentersBinder` : PresenterBinder<WordCardTrainingFragment>() {
    /**
     * Inside this class, PresenterBinder names the inner field class below, not the imported moxy
     * base class.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in WordCardTrainingFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<WordCardTrainingFragment>(
        "presenter",
        null,
        WordCardTrainingPresenter::class.java
    ) {
        override fun bind(target: WordCardTrainingFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as WordCardTrainingPresenter
        }

        override fun providePresenter(delegated: WordCardTrainingFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
