/*
 * Binds the feature's interfaces to their implementations for Dagger. The preference and the user
 * repository are bound as singletons, and one contract is added to the multibound set of sync
 * contracts.
 */
package velbeno.words.punchsocial.di

import dagger.Binds
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.punchsocial.data.prefs.PunchUserPref
import velbeno.words.punchsocial.data.prefs.PunchUserPrefImpl
import velbeno.words.punchsocial.domain.ChatUsersRepoImpl
import velbeno.words.punchsocial.domain.sync.PunchAfterLoginSyncContract
import velbeno.words.sync_api.domain.SyncContract

@dagger.Module
interface PunchSocialModuleBinder {

    @Binds
    @Singleton
    fun providePunchUserPrefs(pref: PunchUserPrefImpl): PunchUserPref

    @Binds
    @Singleton
    fun provideChatUsersRepo(useCase: ChatUsersRepoImpl): ChatUsersRepo

    /**
     * IntoSet adds this contract as one element of the SyncContract set instead of making it the
     * sole binding for that type.
     */
    @Binds
    @IntoSet
    fun providePunchAfterLoginSyncContract(impl: PunchAfterLoginSyncContract): SyncContract<*>
}
