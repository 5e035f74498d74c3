/*
 * Lets Moxy fill the fragment's single presenter field: Moxy asks the fragment to build the
 * presenter, then stores it into the field.
 */
package velbeno.words.messenger.ui.groupuserchat

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `GroupUserChatFragment$$PresentersBinder` : moxy.PresenterBinder<GroupUserChatFragment>() {
    inner class PresenterBinder : PresenterField<GroupUserChatFragment>("presenter", null, GroupUserChatPresenter::class.java) {

        override fun bind(target: GroupUserChatFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with GroupUserChatPresenter's class.
            target.presenter = presenter as GroupUserChatPresenter
        }

        override fun providePresenter(target: GroupUserChatFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in GroupUserChatFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
