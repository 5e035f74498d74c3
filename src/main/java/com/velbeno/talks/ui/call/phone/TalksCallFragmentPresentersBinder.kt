/*
 * Gives Moxy the fragment's presenter field. The fragment creates the instance, and bind casts it
 * to TalksCallPresenter and stores it in the lateinit field.
 */
package com.velbeno.talks.ui.call.phone

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/** Сгенерировано Moxy компилятором. Не вносить изменения. */
class `TalksCallFragment$$PresentersBinder` : moxy.PresenterBinder<TalksCallFragment>() {
    inner class PresenterBinder : PresenterField<TalksCallFragment>("presenter", null, TalksCallPresenter::class.java) {
        public override fun bind(target: TalksCallFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TalksCallPresenter
        }

        public override fun providePresenter(target: TalksCallFragment): MvpPresenter<*> = target.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in TalksCallFragment>> = mutableListOf(
            PresenterBinder()
    )
}
