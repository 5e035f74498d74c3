/*
 * Lets Moxy create and attach the fragment's presenter: the one field it lists gets a new
 * NotificationsSettingsPresenter from the fragment's providePresenter and, in bind, stores the
 * presenter Moxy supplies in the fragment's presenter property.
 */
package velbeno.words.settings.ui.notifications

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NotificationsSettingsFragment$$PresentersBinder` : moxy.PresenterBinder<NotificationsSettingsFragment>() {

    inner class PresenterBinder : PresenterField<NotificationsSettingsFragment>(
        "presenter",
        null,
        NotificationsSettingsPresenter::class.java
    ) {

        override fun bind(target: NotificationsSettingsFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class that the field declares.
            target.presenter = presenter as NotificationsSettingsPresenter
        }

        override fun providePresenter(delegateTarget: NotificationsSettingsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in NotificationsSettingsFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
