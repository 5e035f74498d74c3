/*
 * Tells Moxy about this fragment's single presenter field. getPresenterFields returns one
 * PresenterField for "presenter" with a null tag and the NotesPresenter class. Moxy creates the
 * presenter through the fragment's providePresenter and then assigns it back with bind.
 */
package com.velbeno.talks.ui.notes

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NotesDialogFragment$$PresentersBinder` : moxy.PresenterBinder<NotesDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in NotesDialogFragment>> {
        val presenters: MutableList<PresenterField<in NotesDialogFragment>> = mutableListOf()
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<NotesDialogFragment>("presenter", null, NotesPresenter::class.java) {
        override fun bind(target: NotesDialogFragment, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy hands back the NotesPresenter that providePresenter created.
            target.presenter = presenter as NotesPresenter
        }

        override fun providePresenter(target: NotesDialogFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
