/*
 * Exposes the stored user profile info as a cached sync data source for its sync category and
 * answers questions about the user's role and age. The same preference decides whether a cache
 * exists and supplies the cache stream. The role checks return false while the preference is
 * unset, but getUserAge and isAnonymous read its value directly.
 */
package velbeno.words.profilecore.domain

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.profilecore.data.model.network.ApiUserDataMobile
import velbeno.words.profilecore.data.preferences.CoreProfilePreferences
import velbeno.words.profilecore.domain.sync.UserProfileInfoSyncCategory
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase

class UserMobileProfileInfoUseCase @Inject constructor(
  private val userPreferences: CoreProfilePreferences,
  syncManager: CategorySyncManager
) : BaseSyncDataUseCase<ApiUserDataMobile>(syncManager) {

  /**
   * A getter, so userPreferences.userInfoPref is read again on each access.
   */
  private val userInfoPref get() = userPreferences.userInfoPref

  override fun getCategory(): SyncCategory = UserProfileInfoSyncCategory

  override fun hasCache(): Boolean = userInfoPref.isSet()

  override fun createCacheObservable(): Observable<ApiUserDataMobile> = userInfoPref.asObservable()

  fun isLoaded(): Boolean = userInfoPref.isSet()

  fun isAdult(): Boolean = if (!userInfoPref.isSet()) false else userInfoPref.get().isAdult

  fun isKid(): Boolean = if (!userInfoPref.isSet()) false else userInfoPref.get().isKid

  fun isTeacher(): Boolean = if (!userInfoPref.isSet()) false else userInfoPref.get().isTeacher

  /**
   * A null age comes back as 0.
   */
  fun getUserAge(): Int = userInfoPref.get().age ?: 0

  fun isAnonymous(): Boolean = userInfoPref.get().isAnonymous
}
