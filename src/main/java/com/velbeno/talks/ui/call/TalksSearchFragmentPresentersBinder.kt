/*
 * Binds the fragment's presenter for moxy by reporting one PresenterField named "presenter", which
 * gets its instance from the fragment's providePresenter and writes it into the fragment.
 */
package com.velbeno.talks.ui.call

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TalksSearchFragment$$PresentersBinder` : moxy.PresenterBinder<TalksSearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TalksSearchFragment>> {
        val presenterFields = ArrayList<PresenterField<in TalksSearchFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }


    inner class PresenterBinder : PresenterField<TalksSearchFragment>("presenter", null, TalksSearchPresenter::class.java) {
        override fun bind(target: TalksSearchFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter being of the TalksSearchPresenter class this field
            // declares.
            target.presenter = presenter as TalksSearchPresenter
        }

        override fun providePresenter(delegateTarget: TalksSearchFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
