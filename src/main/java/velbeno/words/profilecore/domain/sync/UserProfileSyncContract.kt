/*
 * Sync contract for the school-profile category. Its one job fetches the user's info and writes it
 * into userInfoPref. The settings ask for a sync every hour, and the sync metadata preferences go
 * to the base class. As a singleton, it keeps the same job and settings objects for the app's
 * life.
 */
package velbeno.words.profilecore.domain.sync

import com.f2prateek.rx.preferences2.RxSharedPreferences

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.profilecore.data.network.ProfileCoreApi
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob
import velbeno.words.sync_api.domain.sync.CategorySyncJob

/**
 * Keeps the stored school profile (role, age, anonymous or not) as the server has it.
 */
@Singleton
class UserProfileSyncContract @Inject constructor(
    @ForSyncMetadata storagePreferences: RxSharedPreferences,
    private val api: ProfileCoreApi,
    private val preferences: CoreProfilePreferences,
    private val userAccountManager: UserAccountManager
) : DefaultSyncContract<UserProfileInfoSyncCategory>(storagePreferences) {

    override val category: UserProfileInfoSyncCategory = UserProfileInfoSyncCategory

    /**
     * Built once, but the user id is read each time a completable is created, so it follows the
     * account current at that moment.
     */
    private val job = object : BaseCategorySyncJob<UserProfileInfoSyncCategory>() {
        override val category: UserProfileInfoSyncCategory = UserProfileInfoSyncCategory

        // The profile is stored only on success, and the value is then dropped; a failure leaves
        // the stored profile as it was.
        override fun createSyncCompletable(): Completable =
            api.userInfoMobile(userAccountManager.userIdInt)
                .doOnSuccess { preferences.userInfoPref.set(it) }
                .ignoreElement()
    }

    private val settings = object : CategorySyncSettings<UserProfileInfoSyncCategory> {
        // One hour, which is 3,600,000 ms.
        override fun getSyncIntervalMilliseconds(): Long = TimeUnit.HOURS.toMillis(1)
    }

    override fun getSyncJob(): CategorySyncJob<UserProfileInfoSyncCategory> = job

    override fun getSyncSettings(): CategorySyncSettings<UserProfileInfoSyncCategory> = settings
}
