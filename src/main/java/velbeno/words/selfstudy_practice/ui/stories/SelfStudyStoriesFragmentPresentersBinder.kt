/*
 * Tells the Moxy framework which presenter field the stories fragment has and how to fill it: Moxy
 * gets the instance from the fragment's own providePresenter and hands it back through bind. The
 * fragment's "presenter" field is the only one registered.
 */
package velbeno.words.selfstudy_practice.ui.stories

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelfStudyStoriesFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyStoriesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyStoriesFragment>> {
        // A new list is built on each call, holding just that one field entry.
        val presenters: MutableList<PresenterField<in SelfStudyStoriesFragment>> = mutableListOf()
        val notBindPresenter = PresenterBinder()
        presenters.add(notBindPresenter)
        return presenters
    }

    /**
     * Presenter field binder.
     */
    inner class PresenterBinder : PresenterField<SelfStudyStoriesFragment>(
            "presenter",
            null,
            SelfStudyStoriesPresenter::class.java
    ) {
        override fun bind(presenterHolder: SelfStudyStoriesFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies any presenter other than a
            // SelfStudyStoriesPresenter.
            presenterHolder.presenter = presenter as SelfStudyStoriesPresenter
        }

        override fun providePresenter(presenterHolder: SelfStudyStoriesFragment): MvpPresenter<*> {
            return presenterHolder.providePresenter()
        }

    }
}
