package velbeno.words.schoolpayment.domain.prices

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.model.StudentProductInfo

/** The school student's product that a price screen sells, by its service type key. */
interface LoadStudentProductInfoUseCase {
    fun load(stk: String): Single<StudentProductInfo>
}

/** Screens that sell no school student's product have none to load. */
class DefaultLoadStudentProductInfoUseCase @Inject constructor() : LoadStudentProductInfoUseCase {
    override fun load(stk: String): Single<StudentProductInfo> =
        Single.error(IllegalStateException("no school student's product on this screen: $stk"))
}

class StudentLoadStudentProductInfoUseCase @Inject constructor(
    private val schoolPaymentFeatureRequest: SchoolPaymentFeatureRequest,
    private val accountManager: UserAccountManager
) : LoadStudentProductInfoUseCase {
    override fun load(stk: String): Single<StudentProductInfo> =
        schoolPaymentFeatureRequest.loadUserProductInfoByStk(accountManager.userId?.toIntOrNull() ?: -1, stk)
}
