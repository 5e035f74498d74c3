/*
 * Binds the fragment's presenter for Moxy through one field entry tagged presenter. Its presenter
 * comes from the fragment's providePresenter and is assigned back to the fragment's presenter
 * property.
 */
package velbeno.words.lessonlauncher.ui.lesson

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FSJoinLessonFragment$$PresentersBinder` : moxy.PresenterBinder<FSJoinLessonFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FSJoinLessonFragment>> = mutableListOf<PresenterField<in FSJoinLessonFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<FSJoinLessonFragment>(
        "presenter",
        null,
        velbeno.words.lessonlauncher.ui.lesson.FSJoinLessonPresenter::class.java
    ) {
        override fun bind(fragment: FSJoinLessonFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field entry declares FSJoinLessonPresenter as its
            // presenter class.
            fragment.presenter = presenter as velbeno.words.lessonlauncher.ui.lesson.FSJoinLessonPresenter
        }

        override fun providePresenter(fragment: FSJoinLessonFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
