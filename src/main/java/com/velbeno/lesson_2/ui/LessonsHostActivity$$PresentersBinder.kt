/*
 * Binds the activity's presenter field for Moxy. Its one field entry asks the activity for a
 * presenter through providePresenter and then writes that presenter back into the activity's
 * presenter property.
 */
package com.velbeno.lesson_2.ui

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LessonsHostActivity$$PresentersBinder` : PresenterBinder<LessonsHostActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LessonsHostActivity>> {
        return mutableListOf<PresenterField<in LessonsHostActivity>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<LessonsHostActivity>(
        "presenter",
        null,
        LessonsHostPresenter::class.java
    ) {
        override fun bind(target: LessonsHostActivity, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter being the LessonsHostPresenter that
            // providePresenter below returns.
            target.presenter = presenter as LessonsHostPresenter
        }

        override fun providePresenter(delegated: LessonsHostActivity): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
