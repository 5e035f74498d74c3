/*
 * Supplies the presenter's FamilyResponse from the fragment's arguments, which is null when the
 * screen was opened without one.
 */
package velbeno.words.auth.ui.impersonation

import dagger.Module
import dagger.Provides
import velbeno.words.core.data.model.auth.FamilyResponse

@Module
abstract class ImpersonateFragmentModule {

    @Module
    companion object {
        @Provides
        fun provideAccounts(fragment: ImpersonationFragment): FamilyResponse? {
            return fragment.arguments!!.getParcelable(ImpersonationFragment.ARG_FAMILY_RESPONSE)
        }
    }

}
