/*
 * Lets Moxy fill ProgressAppFragment's presenter field through one entry tagged "presenter".
 * providePresenter creates the presenter when none is stored for that tag.
 */
package velbeno.words.userstatistic.ui.progressapp

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProgressAppFragment$$PresentersBinder` : PresenterBinder<ProgressAppFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProgressAppFragment>> = mutableListOf(Binder())

    inner class Binder : PresenterField<ProgressAppFragment>("presenter", null, ProgressAppPresenter::class.java) {
        override fun bind(target: ProgressAppFragment, presenter: MvpPresenter<*>) {
            // Holds because the fragment's providePresenter returns a ProgressAppPresenter; any
            // other class would throw here.
            target.presenter = presenter as ProgressAppPresenter
        }

        override fun providePresenter(delegateTo: ProgressAppFragment): MvpPresenter<*> = delegateTo.providePresenter()
    }
}
