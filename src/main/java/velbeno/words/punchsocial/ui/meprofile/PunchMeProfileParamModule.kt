/*
 * Dagger module that supplies the signed-in user's id as an Int qualified with @SomeId, read from
 * UserAccountManager.getUserIdInt on every request, since the binding is unscoped.
 */
package velbeno.words.punchsocial.ui.meprofile

import dagger.Module
import dagger.Provides

import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.domain.account.UserAccountManager

@Module
internal object PunchMeProfileParamModule {

    /**
     * Парам виджета перчей PunchMeProfileFragment
     */
    @Provides
    @SomeId
    @JvmName("provideChatRoomArg\$punchsocial_release")
    internal fun provideChatRoomArg(userAcc: UserAccountManager): Int = userAcc.getUserIdInt()
}
