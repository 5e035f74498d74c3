/*
 * Reads the user's school products, keeps the supported non-Talks ones and asks the API for
 * recommendations keyed by the first own product's service type. Own products become teacher or
 * premium options; recommended keys the user does not own become language options; an empty result
 * falls back to one non-native option.
 */
package velbeno.words.schoolpayment.domain.prices

import android.content.Context
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.schoolpayment.R
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.network.SchoolPaymentApi
import velbeno.words.schoolpayment.data.model.ui.FakeProduct
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.model.ui.createAvatarByType

/**
 * The products a user can pay for: each own product that the app supports (with its teacher, or the premium
 * course), then the courses the school recommends that the user has not got yet.
 */
class LoadRecommendedProductsUseCase @Inject constructor(
    private val context: Context,
    private val api: SchoolPaymentApi,
    private val userAccountManager: UserAccountManager,
    private val featureRequest: SchoolPaymentFeatureRequest
) {
    /**
     * An empty Maybe from the product load becomes an empty own list, so recommendations are still
     * requested, keyed by the non-native flow type's key.
     */
    operator fun invoke(productId: Long): Single<List<ProductOption>> =
        featureRequest.loadSchoolProductsInfo()
            .map { info -> info.products.filter { it.flowType.isSupported && !it.isTalks } }
            .toSingle(emptyList())
            .flatMap { own ->
                val key = own.firstOrNull()?.flowType?.mSTK ?: MobileFlowType.NonNative().mSTK
                // Only the first own product's key drives the request: own keys A and B ask with
                // A.
                api.getRecommendedProducts(userAccountManager.userId ?: "", key).map { recommended ->
                    val ownKeys = own.map { it.flowType.mSTK }.toSet()
                    // Recommended keys already owned are dropped and only native and non-native
                    // flows are kept; own options always come first.
                    own.map(::toOption) + recommended.serviceTypeKeys
                        .filter { it !in ownKeys }
                        .map { MobileFlowType.fromMSTK(it) }
                        .filter { it is MobileFlowType.Native || it is MobileFlowType.NonNative }
                        .map { flow ->
                            ProductOption.LanguageOption(
                                flow,
                                if (flow is MobileFlowType.Native) FakeProduct.NATIVE else FakeProduct.NON_NATIVE,
                                createAvatarByType(flow)
                            )
                        }
                }
            }
            .map { options -> options.ifEmpty { listOf(ProductOption.LanguageOption.notNative()) } }

    private fun toOption(product: ProductInfo): ProductOption {
        val teacher = product.teacher
        // A premium product gets a premium option even when it has a teacher.
        return if (product.isPremium || teacher == null) {
            ProductOption.PremiumOption(product.flowType, createAvatarByType(product.flowType), product.id)
        } else {
            // Name and surname are joined by a space, missing parts skipped, and the
            // unknown-teacher string is used when the result is empty; a teacher without an avatar
            // URL gets the flow type's avatar.
            ProductOption.TeacherOption(
                teacherName = listOfNotNull(teacher.name, teacher.surname).joinToString(" ")
                    .ifEmpty { context.getString(R.string.payment_teacher_unknown) },
                lessonsLeft = product.balance.count,
                flowType = product.flowType,
                avatar = teacher.avatarUrl?.let { ImagePicture(it) } ?: createAvatarByType(product.flowType),
                productId = product.id
            )
        }
    }
}
