/*
 * Lets Moxy create and attach the story viewer's presenter: its single field gets a new
 * StoryViewerPresenter from the fragment's providePresenter and, in bind, writes the one Moxy
 * supplies into the fragment's presenter property.
 */
package velbeno.words.stories.ui.viewer

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `StoryViewerFragment$$PresentersBinder` : moxy.PresenterBinder<StoryViewerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in StoryViewerFragment>> = mutableListOf<PresenterField<in StoryViewerFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<StoryViewerFragment>(
        "presenter",
        null,
        velbeno.words.stories.ui.viewer.StoryViewerPresenter::class.java
    ) {
        override fun bind(fragment: StoryViewerFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class that the field declares.
            fragment.presenter = presenter as velbeno.words.stories.ui.viewer.StoryViewerPresenter
        }

        override fun providePresenter(fragment: StoryViewerFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
