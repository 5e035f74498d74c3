/*
 * Wires the paywall fragment's one presenter field into Moxy: Moxy asks the fragment for a new
 * presenter through providePresenter, and then hands the kept instance back through bind.
 */
package velbeno.words.paywall.ui.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaywallMainFragment$$PresentersBinder` : moxy.PresenterBinder<PaywallMainFragment>() {
    /**
     * The fragment has only this one presenter field, so the list holds a single entry.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in PaywallMainFragment>> = mutableListOf<PresenterField<in PaywallMainFragment>>().apply {
        add(PresenterBinder())
    }

    /**
     * Describes the field by the tag "presenter" and by the presenter class, with no presenter id.
     */
    inner class PresenterBinder : PresenterField<PaywallMainFragment>(
        "presenter",
        null,
        velbeno.words.paywall.ui.main.PaywallMainPresenter::class.java
    ) {
        override fun bind(fragment: PaywallMainFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance was made by the fragment's providePresenter,
            // which returns a PaywallMainPresenter.
            fragment.presenter = presenter as velbeno.words.paywall.ui.main.PaywallMainPresenter
        }

        override fun providePresenter(fragment: PaywallMainFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
