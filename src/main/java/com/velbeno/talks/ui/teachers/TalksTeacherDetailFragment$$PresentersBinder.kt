/*
 * Moxy presenter binder for TalksTeacherDetailFragment. It lists a single field named "presenter",
 * creates that presenter through the fragment's own providePresenter, and writes the instance back
 * into the fragment's presenter property.
 */
package com.velbeno.talks.ui.teachers

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TalksTeacherDetailFragment$$PresentersBinder` : moxy.PresenterBinder<TalksTeacherDetailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TalksTeacherDetailFragment>> {
        val presenterFields = ArrayList<PresenterField<in TalksTeacherDetailFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<TalksTeacherDetailFragment>("presenter", null, TalksTeacherDetailPresenter::class.java) {
        override fun bind(target: TalksTeacherDetailFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares TalksTeacherDetailPresenter as its
            // presenter class.
            target.presenter = presenter as TalksTeacherDetailPresenter
        }

        override fun providePresenter(delegateTarget: TalksTeacherDetailFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
