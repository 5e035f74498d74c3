/*
 * Connects ReactionsListFragment's presenter property to Moxy. It reports one field: its bind
 * stores the given presenter into target.presenter, and its providePresenter delegates to the
 * fragment's @ProvidePresenter method.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ReactionsListFragment$$PresentersBinder` : moxy.PresenterBinder<ReactionsListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ReactionsListFragment>> {
        val presenterFields = ArrayList<PresenterField<in ReactionsListFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<ReactionsListFragment>("presenter", null, ReactionsListPresenter::class.java) {
        override fun bind(target: ReactionsListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as ReactionsListPresenter
        }

        override fun providePresenter(target: ReactionsListFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }
}
