/*
 * Connects the fragment's single presenter field to Moxy: getPresenterFields lists one field named
 * presenter with a null tag, bind assigns the presenter Moxy holds, and providePresenter asks the
 * fragment to create one.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RiddlesGameFragment$$PresentersBinder`() : moxy.PresenterBinder<RiddlesGameFragment>() {
    inner class PresenterBinder: PresenterField<RiddlesGameFragment>("presenter",null, RiddlesGamePresenter::class.java) {

        override fun bind(target: RiddlesGameFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RiddlesGamePresenter
        }

        override fun providePresenter(target: RiddlesGameFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in RiddlesGameFragment>> {
        return mutableListOf(PresenterBinder())
    }



}
