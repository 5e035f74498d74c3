/*
 * Connects ChatRoomsMainFragment to its presenter. Its single field, "presenter", takes the
 * presenter from the fragment's own providePresenter and stores it back into the fragment.
 */
package velbeno.words.messenger.ui.chatrooms

class `ChatRoomsMainFragment$$PresentersBinder` : moxy.PresenterBinder<ChatRoomsMainFragment>() {

	inner class PresenterBinder : moxy.presenter.PresenterField<ChatRoomsMainFragment>(
			"presenter",
			null,
			ChatRoomsMainPresenter::class.java
	) {
		override fun bind(fragment: ChatRoomsMainFragment, presenter: moxy.MvpPresenter<*>) {
			// The cast holds because this field is declared for
			// ChatRoomsMainPresenter::class.java.
			fragment.presenter = presenter as ChatRoomsMainPresenter
		}

		override fun providePresenter(fragment: ChatRoomsMainFragment): moxy.MvpPresenter<*> {
			return fragment.providePresenter()
		}
	}

	override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in ChatRoomsMainFragment>> {
		val presenters = mutableListOf<moxy.presenter.PresenterField<in ChatRoomsMainFragment>>()

		presenters += PresenterBinder()

		return presenters
	}
}
