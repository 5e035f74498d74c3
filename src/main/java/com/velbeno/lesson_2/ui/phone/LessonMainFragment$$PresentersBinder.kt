/*
 * Binds the fragment's presenter field for Moxy. Its one field entry gets the presenter from the
 * fragment's providePresenter and assigns it to the fragment's presenter property.
 */
package com.velbeno.lesson_2.ui.phone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

internal class `LessonMainFragment$$PresentersBinder` : PresenterBinder<LessonMainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LessonMainFragment>> {
        return mutableListOf<PresenterField<in LessonMainFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<LessonMainFragment>(
        "presenter",
        null,
        LessonMainPresenter::class.java
    ) {
        override fun bind(target: LessonMainFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter returning a LessonMainPresenter.
            target.presenter = presenter as LessonMainPresenter
        }

        override fun providePresenter(delegated: LessonMainFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
