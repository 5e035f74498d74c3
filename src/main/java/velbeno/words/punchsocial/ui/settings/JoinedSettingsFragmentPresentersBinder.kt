/*
 * Lets Moxy fill JoinedSettingsFragment's presenter field. The one listed field, named "presenter"
 * with no tag, gets its instance from the fragment's providePresenter, and bind then assigns it
 * back to the fragment.
 */
package velbeno.words.punchsocial.ui.settings

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `JoinedSettingsFragment$$PresentersBinder` : moxy.PresenterBinder<JoinedSettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in JoinedSettingsFragment>> {
        val presenterList = ArrayList<PresenterField<in JoinedSettingsFragment>>(1)
        val joinedSettingsPresenterBinder : PresenterField<JoinedSettingsFragment>
            = PresenterBinder()
        presenterList.add(joinedSettingsPresenterBinder)
        return presenterList
    }

    inner class PresenterBinder :
        PresenterField<JoinedSettingsFragment>("presenter", null, JoinedSettingsPresenter::class.java) {
        override fun bind(target: JoinedSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a
            // JoinedSettingsPresenter.
            target.presenter = presenter as JoinedSettingsPresenter
        }

        override fun providePresenter(delegateToGetPresenter: JoinedSettingsFragment): MvpPresenter<*> {
            return delegateToGetPresenter.providePresenter()
        }

    }
}
