/*
 * Moxy presenter binder for TalksShowcaseFragment. It lists one field named "presenter" and
 * obtains that field's instance from the fragment's own providePresenter. bind casts the instance
 * and writes it into the fragment's presenter property.
 */
package com.velbeno.talks.ui.showcase

import moxy.MvpPresenter
import moxy.presenter.PresenterField

internal class `TalksShowcaseFragment$$PresentersBinder` : moxy.PresenterBinder<TalksShowcaseFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TalksShowcaseFragment>> {
        // The capacity is 1 because exactly one presenter field is added.
        val presenterFields = ArrayList<PresenterField<in TalksShowcaseFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<TalksShowcaseFragment>("presenter", null, TalksShowcasePresenter::class.java) {
        override fun bind(target: TalksShowcaseFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TalksShowcasePresenter
        }

        override fun providePresenter(delegateTarget: TalksShowcaseFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
