/*
 * Lets Moxy fill the onboarding fragment's presenter field through one field entry tagged
 * "presenter". providePresenter creates the presenter when Moxy holds none for that tag, and bind
 * stores it in the fragment.
 */
package velbeno.words.ui.onboardingmain

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
class `OnboardingMainFragment$$PresentersBinder` : moxy.PresenterBinder<OnboardingMainFragment>() {
    inner class PresenterBinder : PresenterField<OnboardingMainFragment>(
        "presenter",
        null,
        OnboardingMainPresenter::class.java
    ) {
        override fun bind(target: OnboardingMainFragment, presenter: MvpPresenter<*>) {
            // Safe only because providePresenter returns an OnboardingMainPresenter; a different
            // class would throw ClassCastException.
            target.presenter = presenter as OnboardingMainPresenter
        }

        override fun providePresenter(target: OnboardingMainFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OnboardingMainFragment>> {
        val presenterFieldList = ArrayList<PresenterField<in OnboardingMainFragment>>(1)
        presenterFieldList.add(PresenterBinder())
        return presenterFieldList
    }
}
