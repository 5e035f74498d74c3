/*
 * Tells Moxy how to fill FinalScreenFragment's presenter field. A single PresenterField named
 * presenter is created by the fragment's providePresenter and assigned back by bind with a cast to
 * FinalScreenPresenter. getPresenterFields returns a one-item list holding it.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FinalScreenFragment$$PresentersBinder`() : moxy.PresenterBinder<FinalScreenFragment>() {
    inner class PresenterBinder() : PresenterField<FinalScreenFragment>(
        "presenter", null,
        FinalScreenPresenter::class.java
    ) {
        override fun bind(fragment: FinalScreenFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as FinalScreenPresenter
        }

        override fun providePresenter(fragment: FinalScreenFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in FinalScreenFragment>> {
        val presenters = ArrayList<PresenterField<in FinalScreenFragment>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }
}
