/*
 * Lets Moxy fill the fragment's single presenter field. getPresenterFields returns a one-entry
 * list whose binder obtains a new presenter through the fragment's providePresenter, then casts it
 * and stores it into the fragment's presenter property.
 */
package com.velbeno.talks.ui.call.content

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TalksLessonContent$$PresentersBinder` : moxy.PresenterBinder<TalksLessonContent>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TalksLessonContent>> {
        val list = ArrayList<PresenterField<in TalksLessonContent>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<TalksLessonContent>(
            "presenter",
            null,
            TalksLessonContentPresenter::class.java) {
        override fun bind(target: TalksLessonContent, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of another class.
            target.presenter = presenter as TalksLessonContentPresenter
        }

        override fun providePresenter(delegateTo: TalksLessonContent): MvpPresenter<*> {
            return delegateTo.providePresenter()
        }
    }
}
