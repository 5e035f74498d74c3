/*
 * Tells Moxy that RateLessonFragment has one presenter field, named presenter, of type
 * RateLessonPresenter; bind writes the created presenter into it, and providePresenter asks the
 * fragment's own providePresenter for a new one.
 */
package velbeno.schoollesson.ui.rate.root

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RateLessonFragment$$PresentersBinder` : moxy.PresenterBinder<RateLessonFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RateLessonFragment>> = mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<RateLessonFragment>("presenter", null, RateLessonPresenter::class.java) {

        override fun bind(target: RateLessonFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RateLessonPresenter
        }

        override fun providePresenter(delegateTarget: RateLessonFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
