/*
 * Tells Moxy how to fill the fragment's single presenter property. It creates the presenter
 * through the fragment's own providePresenter and assigns it back with a cast.
 */
package velbeno.words.leadgeneration.ui.platformonboarding

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import java.util.ArrayList

class `PlatformOnboardingFragment$$PresentersBinder` : moxy.PresenterBinder<PlatformOnboardingFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PlatformOnboardingFragment>> {
        // Capacity 1 matches the single presenter field.
        val presenterFields = ArrayList<PresenterField<in PlatformOnboardingFragment>>(1)
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<PlatformOnboardingFragment>(
        "presenter", null, PlatformOnboardingPresenter::class.java
    ) {
        override fun bind(target: PlatformOnboardingFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the supplied presenter is not a
            // PlatformOnboardingPresenter.
            target.presenter = presenter as velbeno.words.leadgeneration.ui.platformonboarding.PlatformOnboardingPresenter
        }

        override fun providePresenter(target: PlatformOnboardingFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
