/*
 * Binds ContentMainFragment's one presenter field for Moxy. The field named "presenter", with a
 * null tag, is built by the fragment's providePresenter, cast and assigned back to the field.
 */
package velbeno.schoollesson.ui.content_main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ContentMainFragment$$PresentersBinder` : moxy.PresenterBinder<ContentMainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ContentMainFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<ContentMainFragment>(
        "presenter", null, ContentMainPresenter::class.java
    ) {
        // The cast throws ClassCastException if a presenter of another type is passed in.
        override fun bind(fragment: ContentMainFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as ContentMainPresenter
        }

        override fun providePresenter(fragment: ContentMainFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
