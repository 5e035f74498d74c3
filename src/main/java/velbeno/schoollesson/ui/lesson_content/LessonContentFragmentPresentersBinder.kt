/*
 * Binds LessonContentFragment's one presenter field for Moxy. The field named "presenter", with a
 * null tag, is built by the fragment's providePresenter, which also sets the room hash, then cast
 * back into the field.
 */
package velbeno.schoollesson.ui.lesson_content

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LessonContentFragment$$PresentersBinder` : moxy.PresenterBinder<LessonContentFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LessonContentFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<LessonContentFragment>(
        "presenter", null, LessonContentPresenter::class.java
    ) {
        // The cast throws ClassCastException if a presenter of another type is passed in.
        override fun bind(fragment: LessonContentFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as LessonContentPresenter
        }

        override fun providePresenter(fragment: LessonContentFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
