/*
 * Tells Moxy how to create and attach WordPrintTranslateFragment's presenter. getPresenterFields
 * returns a list holding one PresenterField. Its providePresenter delegates to the fragment's
 * providePresenter, so the outParam wiring is applied, and bind stores the instance in the
 * fragment's presenter property.
 */
package velbeno.words.selfstudy.ui.course.word.printtranslate

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// generated
class `WordPrintTranslateFragment$$PresentersBinder` :
    moxy.PresenterBinder<WordPrintTranslateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WordPrintTranslateFragment>> {

        val presenterFields: MutableList<PresenterField<in WordPrintTranslateFragment>> =
            ArrayList(1)

        val presenterField = PresenterBinder()
        presenterFields.add(presenterField)

        return presenterFields

    }

    inner class PresenterBinder :
        PresenterField<WordPrintTranslateFragment>(
            "presenter",
            null,
            WordPrintTranslatePresenter::class.java
        ) {
        override fun bind(
            fragment: WordPrintTranslateFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast relies on Moxy passing back the instance that providePresenter created.
            fragment.presenter = presenter as WordPrintTranslatePresenter
        }

        override fun providePresenter(fragment: WordPrintTranslateFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }

    }

}
