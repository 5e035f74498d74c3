/*
 * Tells Moxy the fragment has one presenter field, named "presenter", with a null tag and type
 * TabLessonMainPresenter. Moxy obtains the instance through the fragment's providePresenter and
 * writes it back through bind.
 */
package com.velbeno.lesson_2.ui.tablet

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TabletLessonMainFragment$$PresentersBinder` : moxy.PresenterBinder<TabletLessonMainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TabletLessonMainFragment>> {
        return mutableListOf<PresenterField<in TabletLessonMainFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<TabletLessonMainFragment>(
        "presenter",
        null,
        TabLessonMainPresenter::class.java
    ) {
        override fun bind(
            target: TabletLessonMainFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter returns a TabLessonMainPresenter.
            target.presenter = presenter as TabLessonMainPresenter
        }

        override fun providePresenter(delegated: TabletLessonMainFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
