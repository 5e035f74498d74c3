/*
 * Combines cached user profile data with a flag saying whether the profile may be edited into a
 * stream of HeaderData, and takes its sync category and cache check from the user profile use
 * case, so it syncs together with that data. The edit flag starts as false, so combineLatest emits
 * as soon as user data is cached, without waiting for the permission check. Each later value from
 * either source emits a new HeaderData.
 */
package velbeno.words.profilestudent.domain

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import velbeno.words.profilecore.data.model.network.ApiUserDataMobile
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase

class CheckIfCanShowSettingsUseCase @Inject constructor(
    syncManager: CategorySyncManager,
    private val userInfoUc: UserMobileProfileInfoUseCase,
    private val featureRequest: ProfileStudentFeatureRequest
) : BaseSyncDataUseCase<HeaderData>(
    syncManager
) {

    override fun createCacheObservable(): Observable<HeaderData> {
        return Observable.combineLatest(userInfoUc.createCacheObservable(),
            featureRequest.checkIfCanEditProfile().startWith(false),
            BiFunction<ApiUserDataMobile, Boolean, HeaderData> { userDataMobile, canEdit -> HeaderData(userDataMobile, canEdit) }
        )
    }

    override fun getCategory(): SyncCategory = userInfoUc.getCategory()

    override fun hasCache() = userInfoUc.hasCache()
}
