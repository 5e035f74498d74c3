/*
 * Tells Moxy how to fill the fragment's presenter field: one PresenterField creates the presenter
 * through the fragment and assigns it back.
 */
package velbeno.words.selfstudy.ui.course.listen.speak

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds the presenters binder by this class name
class `ListenSpeakTranslateFragment$$PresentersBinder`: moxy.PresenterBinder<ListenSpeakTranslateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ListenSpeakTranslateFragment>> {
        return mutableListOf<PresenterField<in ListenSpeakTranslateFragment>>(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ListenSpeakTranslateFragment>("presenter", null, ListenSpeakTranslatePresenter::class.java) {
        override fun bind(fragment: ListenSpeakTranslateFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is handed over.
            fragment.presenter = presenter as ListenSpeakTranslatePresenter
        }

        /**
         * Creation is delegated to the fragment's providerPresenter, so constructor arguments are
         * supplied there.
         */
        override fun providePresenter(fragment: ListenSpeakTranslateFragment): MvpPresenter<*> = fragment.providerPresenter()
    }
}
