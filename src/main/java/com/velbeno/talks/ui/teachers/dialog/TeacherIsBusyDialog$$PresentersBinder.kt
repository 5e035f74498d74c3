/*
 * Moxy presenter binder for TeacherIsBusyDialog. It lists one field named "presenter", obtains its
 * instance from the dialog's providePresenter, and bind casts that instance into the dialog's
 * presenter property.
 */
package com.velbeno.talks.ui.teachers.dialog

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TeacherIsBusyDialog$$PresentersBinder` : moxy.PresenterBinder<TeacherIsBusyDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TeacherIsBusyDialog>> {
        val presenterFields = ArrayList<PresenterField<in TeacherIsBusyDialog>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<TeacherIsBusyDialog>("presenter", null, TeacherIsBusyPresenter::class.java) {
        override fun bind(target: TeacherIsBusyDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TeacherIsBusyPresenter
        }

        override fun providePresenter(delegateTarget: TeacherIsBusyDialog): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
