/*
 * Lists TalksButtonWidget's presenter fields for Moxy. There is one field, moxyPresenter, created
 * through the widget's providePresenter and assigned back by bind.
 */
package com.velbeno.talks.ui.talksbutton

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `TalksButtonWidget$$PresentersBinder` : PresenterBinder<TalksButtonWidget>() {

    override fun getPresenterFields(): List<PresenterField<in TalksButtonWidget>> {
        val presenterFields: MutableList<PresenterField<in TalksButtonWidget>> = ArrayList(1)
        presenterFields.add(MoxyPresenterBinder())
        return presenterFields
    }

    open inner class MoxyPresenterBinder : PresenterField<TalksButtonWidget>(
        "moxyPresenter",
        null,
        TalksButtonPresenter::class.java
    ) {

        override fun bind(target: TalksButtonWidget, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter coming from providePresenter below; any other type
            // throws ClassCastException.
            target.moxyPresenter = presenter as TalksButtonPresenter
        }

        override fun providePresenter(target: TalksButtonWidget): MvpPresenter<*> =
            target.providePresenter()
    }
}
