/*
 * Tells Moxy how to fill the fragment's presenter field: one PresenterField for the field named
 * presenter, with no tag, whose providePresenter asks the fragment's provider-backed factory and
 * whose bind assigns the result.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates the binder by the "$$PresentersBinder" suffix of the fragment class name.
class `HomeworkNestedListFragment$$PresentersBinder` : moxy.PresenterBinder<HomeworkNestedListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HomeworkNestedListFragment>> {
        val presenterFields = ArrayList<PresenterField<in HomeworkNestedListFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<HomeworkNestedListFragment>(
            "presenter",
            null,
            HomeworkNestedListPresenter::class.java
    ) {
        override fun bind(target: HomeworkNestedListFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another class; it is safe only
            // because providePresenter returns this type.
            target.presenter = presenter as HomeworkNestedListPresenter
        }

        override fun providePresenter(target: HomeworkNestedListFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
