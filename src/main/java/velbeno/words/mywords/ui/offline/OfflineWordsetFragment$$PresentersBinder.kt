/*
 * Sets OfflineWordsetFragment's presenter field for Moxy, keyed by the name presenter. The single
 * binder takes the instance from the fragment's providePresenter and writes back the one Moxy
 * hands over. It is internal, like the presenter it binds.
 */
package velbeno.words.mywords.ui.offline

import moxy.MvpPresenter
import moxy.presenter.PresenterField

internal class `OfflineWordsetFragment$$PresentersBinder` : moxy.PresenterBinder<OfflineWordsetFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OfflineWordsetFragment>> = mutableListOf<PresenterField<in OfflineWordsetFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<OfflineWordsetFragment>(
        "presenter",
        null,
        velbeno.words.mywords.ui.offline.OfflineWordsetPresenter::class.java
    ) {
        override fun bind(fragment: OfflineWordsetFragment, presenter: MvpPresenter<*>) {
            // The cast matches the OfflineWordsetPresenter class named to PresenterField.
            fragment.presenter = presenter as velbeno.words.mywords.ui.offline.OfflineWordsetPresenter
        }

        override fun providePresenter(fragment: OfflineWordsetFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
