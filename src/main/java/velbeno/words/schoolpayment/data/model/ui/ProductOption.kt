/*
 * Models the product choices offered in the school payment UI as a closed set of variants, each
 * with a flow type, a product id and an avatar picture. Language, premium and Talks variants also
 * implement SimpleOptionData, and the teacher variant implements TeacherData, so UI code can read
 * them through those interfaces. The language presets and TalksOption build their avatars with
 * createAvatarByType, so the picture follows the flow type. Several variants fix productId at -1,
 * and some fix the avatar as NonPicture.
 */
package velbeno.words.schoolpayment.data.model.ui

import java.io.Serializable

import velbeno.words.core.data.model.NonPicture
import velbeno.words.core.data.model.Picture
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

sealed class ProductOption(
    open val flowType: MobileFlowType,
    open val productId: Long,
    open val avatar: Picture
) : Serializable {

    data class LanguageOption(
        override val flowType: MobileFlowType,
        override val productId: Long,
        override val avatar: Picture
    ) : ProductOption(flowType, productId, avatar), SimpleOptionData, Serializable {
        companion object {
            /**
             * The not-native preset uses the negative of the native preset's id, so the two differ
             * only in sign; createAvatarByType gives both the flag picture.
             */
            fun notNative(): ProductOption {
                val flow = MobileFlowType.NonNative()
                return LanguageOption(
                    flowType = flow,
                    productId = -3121312L,
                    avatar = createAvatarByType(flow)
                )
            }

            fun native(): ProductOption {
                val flow = MobileFlowType.Native()
                return LanguageOption(
                    flowType = flow,
                    productId = 3121312L,
                    avatar = createAvatarByType(flow)
                )
            }
        }
    }

    /**
     * The avatar property here satisfies both the parent class and TeacherData.
     */
    data class TeacherOption(
        override val teacherName: String,
        override val lessonsLeft: Int,
        override val flowType: MobileFlowType,
        override val avatar: Picture,
        override val productId: Long
    ) : ProductOption(flowType, productId, avatar), TeacherData, Serializable

    data class PremiumOption(
        override val flowType: MobileFlowType,
        override val avatar: Picture,
        override val productId: Long
    ) : ProductOption(flowType, productId, avatar), Serializable, SimpleOptionData

    /**
     * This is a single shared instance; createAvatarByType has no Talks branch, so the else branch
     * gives it the flag picture.
     */
    @Deprecated("замени на DefaultOption")
    object TalksOption : ProductOption(
        flowType = MobileFlowType.Talks(),
        productId = -1L,
        avatar = createAvatarByType(MobileFlowType.Talks())
    ), SimpleOptionData, Serializable


    /**
     * The value of mobileFlowType is passed up as flowType, so both properties hold the same
     * value, and productId is always -1.
     */
    data class SkysmartStudentOption(
        val mobileFlowType: MobileFlowType,
        val productLabel: String,
        val balance: Int,
        override val avatar: Picture
    ) : ProductOption(
        flowType = mobileFlowType,
        avatar = avatar,
        productId = -1L
    ), Serializable

    @Deprecated("замени на DefaultOption")
    data class SkysmartParentsOption(val mobileFlowType: MobileFlowType) : ProductOption(
        mobileFlowType,
        productId = -1L,
        avatar = NonPicture
    )

    /**
     * This is a plain class, not a data class, so two instances are equal only if they are the
     * same object; the avatar is always NonPicture.
     */
    class DefaultOption(
        flowType: MobileFlowType,
        productId: Long = -1L
    ) : ProductOption(flowType, productId, NonPicture), Serializable
}
