/*
 * Dagger module that supplies the chooser's storage by reading the fragment's PARAM_GOALS
 * argument; only the matching provider is asked.
 */
package velbeno.words.profilecore.ui.interestedit

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import velbeno.words.profilecore.domain.interestedit.GetUserGoalsUseCase
import velbeno.words.profilecore.domain.interestedit.GetUserInterestUseCase
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage

@Module
class InterestChooseModule {

    /** The screen edits the goals when opened for them, the interests otherwise. */
    @Provides
    @JvmName("provideIRequirementUpdate\$profilecore_release")
    internal fun provideIRequirementUpdate(
        fragment: InterestChooseFragment,
        interestsProvider: Provider<GetUserInterestUseCase>,
        goalsProvider: Provider<GetUserGoalsUseCase>
    ): UserRequirementStorage =
        if (fragment.arguments?.getBoolean(InterestChooseFragment.PARAM_GOALS) == true) {
            goalsProvider.get()
        } else {
            // Missing arguments or a missing key fall through to interests.
            interestsProvider.get()
        }
}
