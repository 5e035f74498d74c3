/*
 * Tells Moxy about the fragment's single presenter field. Moxy gets the presenter through the
 * fragment's providePresenter and then assigns it back into the fragment's presenter property.
 */
package velbeno.words.selfstudy.ui.course.word.tap

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WordTapTranslateFragment$$PresentersBinder` : moxy.PresenterBinder<WordTapTranslateFragment>() {

    override fun getPresenterFields() : MutableList<PresenterField<in WordTapTranslateFragment>>
    {
        val res = ArrayList<PresenterField<in WordTapTranslateFragment>>(1)
        res.add(PresenterBinder())
        return res
    }

    inner class PresenterBinder : PresenterField<velbeno.words.selfstudy.ui.course.word.tap.WordTapTranslateFragment>("presenter", null, WordTapTranslatePresenter::class.java)
    {
        override fun bind(fragment: velbeno.words.selfstudy.ui.course.word.tap.WordTapTranslateFragment, presenter: MvpPresenter<*>)
        {
            // The cast holds because providePresenter returns a WordTapTranslatePresenter.
            fragment.presenter =(presenter as WordTapTranslatePresenter)
        }

        override fun providePresenter(fragment : velbeno.words.selfstudy.ui.course.word.tap.WordTapTranslateFragment) : MvpPresenter<*> { return fragment.providePresenter(); }
    }
}
