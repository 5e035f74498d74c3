/*
 * Lets Moxy fill FeedBlockFragment's one presenter field: the presenter comes from the fragment's
 * own providePresenter, and bind writes it into fragment.presenter.
 */
package velbeno.words.ui.feedblock

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FeedBlockFragment$$PresentersBinder` : moxy.PresenterBinder<FeedBlockFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FeedBlockFragment>> = mutableListOf<PresenterField<in FeedBlockFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<FeedBlockFragment>(
        "presenter",
        null,
        velbeno.words.feed.ui.feedblock.FeedBlockPresenter::class.java
    ) {
        override fun bind(fragment: FeedBlockFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any presenter other than a FeedBlockPresenter
            // is handed over.
            fragment.presenter = presenter as velbeno.words.feed.ui.feedblock.FeedBlockPresenter
        }

        override fun providePresenter(fragment: FeedBlockFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
