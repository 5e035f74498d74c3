/*
 * Connects the fragment's presenter field to Moxy. The single field entry names the "presenter"
 * property and its presenter class. bind stores the presenter Moxy supplies into the fragment, and
 * providePresenter gets a new instance from the fragment's annotated factory method.
 */
package velbeno.words.referral_share.ui.referralshare

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ReferralShareFragment$$PresentersBinder` : moxy.PresenterBinder<ReferralShareFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<in ReferralShareFragment>> {
		return mutableListOf<PresenterField<in ReferralShareFragment>>(PresenterBinder())
	}

	inner class PresenterBinder : PresenterField<ReferralShareFragment>(
			"presenter",
			null,
			ReferralSharePresenter::class.java
	) {
		override fun bind(fragment: ReferralShareFragment, presenter: MvpPresenter<*>) {
			fragment.presenter = presenter as ReferralSharePresenter
		}

		override fun providePresenter(fragment: ReferralShareFragment): MvpPresenter<*> {
			return fragment.providePresenter()
		}
	}
}
