/*
 * Binds a TranslateInputChatPresenter into a TranslateInputChatWidget for Moxy: the single
 * presenter field gets the presenter from the widget's providePresenter and stores it in
 * moxyPresenter.
 */
package velbeno.words.messenger.ui.commonchat.widget

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TranslateInputChatWidget$$PresentersBinder` : moxy.PresenterBinder<TranslateInputChatWidget>() {
    inner class PresenterBinder : PresenterField<TranslateInputChatWidget>("moxyPresenter", null, TranslateInputChatPresenter::class.java) {

        override fun bind(target: TranslateInputChatWidget, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter is of another type.
            target.moxyPresenter = presenter as TranslateInputChatPresenter
        }

        override fun providePresenter(target: TranslateInputChatWidget): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in TranslateInputChatWidget>> {
        return mutableListOf(PresenterBinder())
    }
}
