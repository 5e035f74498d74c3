/*
 * Answers every product question by reading schoolInfoV2Pref in the profile preferences, which the
 * products sync writes. This class keeps no copy, so each call sees the value stored at that
 * moment.
 */
package velbeno.words.profilestudent.domain.student

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.profilestudent.data.preferences.ProfilePreferences

class SchoolProductsInfoUseCaseImpl @Inject constructor(
    private val userPreferences: ProfilePreferences
) : SchoolProductsInfoUseCase {

    override fun velbenoUserInfoV2FromCache(): SchoolProductsInfo = userPreferences.schoolInfoV2Pref.get()

    override fun observeSchoolInfoV2FromCache(): Observable<SchoolProductsInfo> =
        userPreferences.schoolInfoV2Pref.asObservable()

    override fun hasProducts(): Boolean = velbenoUserInfoV2FromCache().products.isNotEmpty()

    /**
     * isSet is true only once a value has been written, while get before then returns the
     * preference's default.
     */
    override fun isLoaded(): Boolean = userPreferences.schoolInfoV2Pref.isSet

    /**
     * Looks only at the first premium product. The result is null if there is no premium product
     * or it has no teacher.
     */
    override fun getPremiumTeacherId(): Long? =
        velbenoUserInfoV2FromCache().products.firstOrNull { it.isPremium }?.teacher?.id

    /**
     * Products without a teacher are skipped; repeated ids are kept.
     */
    override val teacherIds: List<Long>
        get() = velbenoUserInfoV2FromCache().products.mapNotNull { it.teacher?.id }
}
