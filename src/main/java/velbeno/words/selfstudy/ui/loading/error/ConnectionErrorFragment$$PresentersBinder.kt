package velbeno.words.selfstudy.ui.loading.error

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Lists the fragment's presenter field so Moxy can create the presenter and assign it.
 */
class `ConnectionErrorFragment$$PresentersBinder` : moxy.PresenterBinder<ConnectionErrorFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConnectionErrorFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<ConnectionErrorFragment>("presenter", null, ConnectionErrorPresenter::class.java) {
        override fun bind(target: ConnectionErrorFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as ConnectionErrorPresenter
        }

        override fun providePresenter(delegateProvider: ConnectionErrorFragment): MvpPresenter<*> {
            // Through the fragment's @ProvidePresenter, so the presenter is built as the fragment says.
            return delegateProvider.providePresenter()
        }
    }
}
