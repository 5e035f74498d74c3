/*
 * Binds LessonWebFragment's one presenter field for Moxy. The field named "presenter", with a null
 * tag and of type BaseNoMVPPresenter, is built by the fragment's providePresenter and cast back
 * into the field.
 */
package velbeno.schoollesson.ui.content_main

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import velbeno.moxymvp.ui.BaseNoMVPPresenter

class `LessonWebFragment$$PresentersBinder` : moxy.PresenterBinder<LessonWebFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LessonWebFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<LessonWebFragment>(
        "presenter", null, BaseNoMVPPresenter::class.java
    ) {
        // The cast throws ClassCastException if a presenter of another type is passed in.
        override fun bind(fragment: LessonWebFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as BaseNoMVPPresenter
        }

        override fun providePresenter(fragment: LessonWebFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
