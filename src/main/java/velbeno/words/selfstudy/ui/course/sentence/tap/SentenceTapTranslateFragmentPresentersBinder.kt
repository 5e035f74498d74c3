/*
 * Binds the fragment's presenter property to Moxy. getPresenterFields returns a single field named
 * "presenter" with a null tag. That field's providePresenter delegates to the fragment's own
 * providePresenter, and its bind writes the resulting presenter back into the fragment.
 */
package velbeno.words.selfstudy.ui.course.sentence.tap

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SentenceTapTranslateFragment$$PresentersBinder` :
    moxy.PresenterBinder<SentenceTapTranslateFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SentenceTapTranslateFragment>> {
        val presenters = ArrayList<PresenterField<in SentenceTapTranslateFragment>>(1)
        val presenterBinder = PresenterBinder()
        presenters.add(presenterBinder)
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<SentenceTapTranslateFragment>("presenter", null, SentenceTapTranslatePresenter::class.java) {

        override fun bind(
            target: SentenceTapTranslateFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast only succeeds for a SentenceTapTranslatePresenter instance.
            target.presenter = presenter as SentenceTapTranslatePresenter
        }

        override fun providePresenter(delegated: SentenceTapTranslateFragment): MvpPresenter<*> = delegated.providePresenter()

    }


}
