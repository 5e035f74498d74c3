/*
 * Provides the fragment-scoped @SomeId Int for the profile screen. This is the Int stored under
 * KEY_PARAM in the fragment's arguments, or the current user's own id when none is given.
 */
package velbeno.words.punchsocial.ui.profile

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.domain.account.UserAccountManager

@Module
class PunchProfileParamModule {

    @SomeId
    @Provides
    @FragmentScope
    @JvmName("provideChatRoomArg\$punchsocial_release")
    internal fun provideChatRoomArg(fragment: PunchProfileFragment, userAcc: UserAccountManager): Int {
        // The user id is the fallback in both cases. It is used when the arguments are null, and
        // it is the getInt default when the key is absent; either way the current user's own
        // profile is shown.
        return fragment.arguments
                ?.getInt(PunchProfileFragment.KEY_PARAM, userAcc.getUserIdInt())
                ?: userAcc.getUserIdInt()
    }
}
