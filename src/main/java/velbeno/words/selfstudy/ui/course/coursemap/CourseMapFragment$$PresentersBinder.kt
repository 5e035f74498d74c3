package velbeno.words.selfstudy.ui.course.coursemap

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Lists the fragment's presenter field so Moxy can create the presenter and assign it.
 */
class `CourseMapFragment$$PresentersBinder` : moxy.PresenterBinder<CourseMapFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CourseMapFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<CourseMapFragment>("presenter", null, CourseMapPresenter::class.java) {
        override fun bind(target: CourseMapFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as CourseMapPresenter
        }

        override fun providePresenter(delegateProvider: CourseMapFragment): MvpPresenter<*> {
            // Through the fragment's @ProvidePresenter, so the presenter is built as the fragment says.
            return delegateProvider.providePresenter()
        }
    }
}
