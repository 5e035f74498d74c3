package velbeno.words.profilestudent.domain.student

import io.reactivex.Observable
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo

/** The user's school products as last loaded from the server (the cache the products sync fills). */
interface SchoolProductsInfoUseCase {
    fun velbenoUserInfoV2FromCache(): SchoolProductsInfo

    /** The cached products now, then each time they change. */
    fun observeSchoolInfoV2FromCache(): Observable<SchoolProductsInfo>

    fun hasProducts(): Boolean

    /** Whether the products were loaded from the server at least once. */
    fun isLoaded(): Boolean

    /** The teacher of the premium product, if the user has one. */
    fun getPremiumTeacherId(): Long?

    /** The teachers of all the user's products. */
    val teacherIds: List<Long>
}
