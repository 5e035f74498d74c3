/*
 * Registers MyWordsFragment's only presenter field with Moxy. New presenters come from the
 * fragment's providePresenter, and bind writes the instance to fragment.presenter.
 */
package velbeno.words.mywords.ui.wordslist

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MyWordsFragment$$PresentersBinder` : moxy.PresenterBinder<MyWordsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyWordsFragment>> = mutableListOf<PresenterField<in MyWordsFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<MyWordsFragment>(
        "presenter",
        null,
        velbeno.words.mywords.ui.wordslist.MyWordsPresenter::class.java
    ) {
        override fun bind(fragment: MyWordsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter is not a MyWordsPresenter.
            fragment.presenter = presenter as velbeno.words.mywords.ui.wordslist.MyWordsPresenter
        }

        override fun providePresenter(fragment: MyWordsFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
