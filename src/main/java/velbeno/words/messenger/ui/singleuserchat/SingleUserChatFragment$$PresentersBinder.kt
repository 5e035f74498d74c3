/*
 * Lets Moxy fill the one-to-one chat fragment's presenter field: Moxy asks the fragment to build
 * the presenter, then stores it into the field.
 */
package velbeno.words.messenger.ui.singleuserchat

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SingleUserChatFragment$$PresentersBinder` : moxy.PresenterBinder<SingleUserChatFragment>() {
    inner class PresenterBinder : PresenterField<SingleUserChatFragment>("presenter", null, SingleUserChatPresenter::class.java) {

        override fun bind(target: SingleUserChatFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with SingleUserChatPresenter's class.
            target.presenter = presenter as SingleUserChatPresenter
        }

        override fun providePresenter(target: SingleUserChatFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SingleUserChatFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
