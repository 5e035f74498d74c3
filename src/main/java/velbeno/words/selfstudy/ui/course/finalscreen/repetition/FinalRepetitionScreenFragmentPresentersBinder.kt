/*
 * Binds the fragment's presenter field for Moxy. It reports one field named "presenter" with a
 * null tag and the FinalRepetitionScreenPresenter type, creates the presenter through the
 * fragment's providePresenter, and assigns the result back into the fragment.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition

import moxy.MvpPresenter
import moxy.presenter.PresenterField

public open class `FinalRepetitionScreenFragment$$PresentersBinder` : moxy.PresenterBinder<FinalRepetitionScreenFragment>() {
    public override fun getPresenterFields(): MutableList<PresenterField<in FinalRepetitionScreenFragment>> =
            java.util.ArrayList<PresenterField<in FinalRepetitionScreenFragment>>(1).apply {
        val presenterBinder = PresenterBinder()
        add(presenterBinder)
    }

    public open inner class PresenterBinder : PresenterField<FinalRepetitionScreenFragment>("presenter", null,
            FinalRepetitionScreenPresenter::class.java) {
        public override fun bind(fragment: FinalRepetitionScreenFragment, presenter: MvpPresenter<*>) {
            // The cast holds because Moxy passes in the presenter that providePresenter below
            // created for this field.
            fragment.presenter = presenter as FinalRepetitionScreenPresenter
        }

        public override fun providePresenter(fragment: FinalRepetitionScreenFragment): MvpPresenter<*> =
                fragment.providePresenter()
    }
}
