/*
 * Connects MainActivity to its Moxy presenter through one PresenterField named "presenter": Moxy
 * gets the instance from the activity's providePresenter and then writes it into the activity's
 * presenter property.
 */
package velbeno.words.ui.main

import moxy.MvpPresenter

class `MainActivity$$PresentersBinder` : moxy.PresenterBinder<MainActivity>() {

    inner class PresenterBinder : moxy.presenter.PresenterField<MainActivity>(
        "presenter", null, MainActivityPresenter::class.java
    ) {

        override fun bind(view: MainActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below supplies the instance and is declared
            // to return MainActivityPresenter.
            view.presenter = presenter as MainActivityPresenter
        }

        override fun providePresenter(view: MainActivity): MvpPresenter<*> {
            return view.providePresenter()
        }
    }

    /**
     * Each call builds a new list holding exactly one field binder.
     */
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in MainActivity>> {
        val presenters = arrayListOf<moxy.presenter.PresenterField<in MainActivity>>()
        presenters.add(PresenterBinder())

        @Suppress("UnnecessaryVariable")
        val resultPresenters = presenters
        return resultPresenters
    }
}
