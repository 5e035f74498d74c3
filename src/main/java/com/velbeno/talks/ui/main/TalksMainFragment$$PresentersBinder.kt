/*
 * Lets Moxy fill TalksMainFragment's presenter field. It lists one field, named presenter, with no
 * tag; Moxy gets that field's presenter from the fragment's providePresenter and passes it to
 * bind, which sets the field.
 */
package com.velbeno.talks.ui.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TalksMainFragment$$PresentersBinder` : moxy.PresenterBinder<TalksMainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TalksMainFragment>> {
        // The capacity is 1 because there is one field.
        val presenterFields = ArrayList<PresenterField<in TalksMainFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<TalksMainFragment>("presenter", null, TalksMainPresenter::class.java) {
        override fun bind(target: TalksMainFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TalksMainPresenter
        }

        override fun providePresenter(delegateTarget: TalksMainFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
