/*
 * Connects TinderWordsFragment to Moxy's presenter handling through a single presenter field. Moxy
 * gets the presenter from the fragment's providePresenter, which installs outParam, and bind then
 * assigns it to the fragment's presenter property.
 */
package velbeno.words.selfstudy.ui.course.tinder

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TinderWordsFragment$$PresentersBinder` : moxy.PresenterBinder<TinderWordsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TinderWordsFragment>>? {
        return ArrayList<PresenterField<in TinderWordsFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<TinderWordsFragment>(
        "presenter",
        null, TinderWordsPresenter::class.java
    ) {
        override fun bind(
            target: TinderWordsFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws ClassCastException if any other presenter type is passed.
            target.presenter = presenter as TinderWordsPresenter
        }

        override fun providePresenter(target: TinderWordsFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
