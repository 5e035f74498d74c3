/*
 * Moxy presenter binder for SelfStudyStartLessonFragment. It exposes a single PresenterField for
 * the field named presenter. That field's providePresenter asks the fragment to create the
 * presenter, and its bind writes the instance back into the fragment.
 */
package velbeno.words.selfstudy_practice.ui.lessons

import moxy.MvpPresenter

class `SelfStudyStartLessonFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyStartLessonFragment>() {
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in SelfStudyStartLessonFragment>> {
        return mutableListOf<moxy.presenter.PresenterField<in SelfStudyStartLessonFragment>>().also {
            it.add(PresenterBinder())
        }
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<SelfStudyStartLessonFragment>(
            "presenter",
            null,
            SelfStudyStartPresenter::class.java) {

        override fun providePresenter(delegateTo: SelfStudyStartLessonFragment): MvpPresenter<*> {
            return delegateTo.providePresenter()
        }

        override fun bind(delegateTo: SelfStudyStartLessonFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter delegates to the fragment, whose method
            // returns a SelfStudyStartPresenter.
            delegateTo.presenter = presenter as SelfStudyStartPresenter
        }
    }

}
