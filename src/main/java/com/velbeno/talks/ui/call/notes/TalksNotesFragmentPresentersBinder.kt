/*
 * Gives Moxy the fragment's single presenter field. The fragment's providePresenter creates the
 * instance, and bind casts that instance to TalksNotesPresenter and stores it in the lateinit
 * field.
 */
package com.velbeno.talks.ui.call.notes

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Сгенерировано Moxy компилятором. Не вносить изменения. */
class `TalksNotesFragment$$PresentersBinder` : moxy.PresenterBinder<TalksNotesFragment>() {
    inner class PresenterBinder : PresenterField<TalksNotesFragment>("presenter", null, TalksNotesPresenter::class.java) {
        public override fun bind(target: TalksNotesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TalksNotesPresenter
        }

        /**
         * Creation goes through the fragment, so its override runs and passes the room hash to
         * setupPayload.
         */
        public override fun providePresenter(target: TalksNotesFragment): MvpPresenter<*> = target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in TalksNotesFragment>> = mutableListOf(
            PresenterBinder()
    )
}
