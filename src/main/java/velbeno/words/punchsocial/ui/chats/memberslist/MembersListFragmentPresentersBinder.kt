/*
 * Moxy presenter binder for MembersListFragment. It registers a single field named presenter,
 * whose instance is built through the fragment's providePresenter. That instance is then cast to
 * MembersListPresenter and assigned back to the fragment's presenter property.
 */
package velbeno.words.punchsocial.ui.chats.memberslist

class `MembersListFragment$$PresentersBinder` : moxy.PresenterBinder<MembersListFragment>() {

	inner class PresenterBinder : moxy.presenter.PresenterField<MembersListFragment>(
			"presenter",
			null,
			MembersListPresenter::class.java
	) {
		override fun bind(fragment: MembersListFragment, presenter: moxy.MvpPresenter<*>) {
			fragment.presenter = presenter as MembersListPresenter
		}

		override fun providePresenter(fragment: MembersListFragment): moxy.MvpPresenter<*> {
			return fragment.providePresenter()
		}

	}

	override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in MembersListFragment>> {
		val presenters = mutableListOf<moxy.presenter.PresenterField<in MembersListFragment>>()

		presenters += PresenterBinder()

		return presenters
	}
}
