/*
 * Lets Moxy create and bind the fragment's presenter: getPresenterFields returns one field, whose
 * providePresenter delegates to the fragment's providerPresenter and whose bind stores the result
 * in the fragment's lateinit presenter property.
 */
package velbeno.words.selfstudy.ui.course.sentence.speak

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds the presenters binder by this class name
class `SentenceSpeakTranslateFragment$$PresentersBinder`: moxy.PresenterBinder<SentenceSpeakTranslateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SentenceSpeakTranslateFragment>> {
        return mutableListOf<PresenterField<in SentenceSpeakTranslateFragment>>(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<SentenceSpeakTranslateFragment>("presenter", null, SentenceSpeakTranslatePresenter::class.java) {
        override fun bind(fragment: SentenceSpeakTranslateFragment, presenter: MvpPresenter<*>) {
            // The cast holds because Moxy passes back the presenter created for this field.
            fragment.presenter = presenter as SentenceSpeakTranslatePresenter
        }

        override fun providePresenter(fragment: SentenceSpeakTranslateFragment): MvpPresenter<*> = fragment.providerPresenter()
    }
}
