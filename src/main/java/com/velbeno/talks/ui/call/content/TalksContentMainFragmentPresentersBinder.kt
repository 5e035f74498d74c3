/*
 * Binds the fragment's presenter property for Moxy. It declares one field, named "presenter" with
 * a null tag, that asks the fragment's providePresenter for an instance and assigns the result
 * back to the fragment. That is how the lateinit presenter in the fragment gets its value.
 */
package com.velbeno.talks.ui.call.content

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `TalksContentMainFragment$$PresentersBinder` :
    moxy.PresenterBinder<TalksContentMainFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TalksContentMainFragment>> {
        // Capacity 1 matches the single presenter field declared below.
        val presenters =
            ArrayList<PresenterField<in TalksContentMainFragment>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    open inner class PresenterBinder :
        PresenterField<TalksContentMainFragment>(
            "presenter",
            null,
            TalksContentMainPresenter::class.java
        ) {

        override fun bind(
            receiver: TalksContentMainFragment,
            presenter: MvpPresenter<*>
        ) {
            // The incoming presenter is cast to the concrete type, so a presenter of any other
            // type throws ClassCastException.
            receiver.presenter = presenter as TalksContentMainPresenter
        }

        override fun providePresenter(delegated: TalksContentMainFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
