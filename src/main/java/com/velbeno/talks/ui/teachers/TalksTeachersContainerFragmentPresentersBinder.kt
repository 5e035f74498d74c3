/*
 * Tells Moxy how to fill the fragment's presenter field. It returns a single PresenterField: its
 * providePresenter hands creation to the fragment's own providePresenter, and its bind casts the
 * result and stores it into the fragment.
 */
package com.velbeno.talks.ui.teachers

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TalksTeachersContainerFragment$$PresentersBinder` : moxy.PresenterBinder<TalksTeachersContainerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TalksTeachersContainerFragment>> {
        val result = ArrayList<PresenterField<in TalksTeachersContainerFragment>>(1)

        result.add(PresenterBinder())

        return result
    }

    inner class PresenterBinder : PresenterField<TalksTeachersContainerFragment>(
        "presenter",
        null,
        TalksTeachersContainerPresenter::class.java
    ) {
        override fun bind(fragment: TalksTeachersContainerFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with TalksTeachersContainerPresenter
            // as its presenter class.
            fragment.presenter = presenter as TalksTeachersContainerPresenter
        }

        override fun providePresenter(fragment: TalksTeachersContainerFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
