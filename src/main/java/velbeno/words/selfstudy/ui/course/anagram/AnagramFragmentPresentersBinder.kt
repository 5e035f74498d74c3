/*
 * Lets Moxy find and fill the fragment's presenter field. It creates the presenter through the
 * fragment's own provider method and assigns it back with a cast. The list returned holds exactly
 * one field binder.
 */
package velbeno.words.selfstudy.ui.course.anagram

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy looks this class up by name
class `AnagramFragment$$PresentersBinder` : moxy.PresenterBinder<AnagramFragment>() {
    inner class PresenterBinder : PresenterField<AnagramFragment>(
            "presenter", null, AnagramPresenter::class.java) {
        override fun bind(target: AnagramFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AnagramPresenter
        }

        override fun providePresenter(delegateView: AnagramFragment): MvpPresenter<*> =
            delegateView.providePresenter()
    }

    /**
     * A new list is built on each call, sized for the single presenter field.
     */
    override fun getPresenterFields(): List<PresenterField<in AnagramFragment>> {
        val presenterFields = ArrayList<PresenterField<in AnagramFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }
}
