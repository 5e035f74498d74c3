/*
 * Describes one of the user's products. Gson fills flowType from mobileServiceTypeKey. Every field
 * has a default, so ProductInfo() builds an empty product, which is also what createDefault
 * returns. The is-flags test which subtype flowType is. nextLessonTime and afterNextLessonTime
 * read the start of the next and following lessons, and are null when lessons holds no such entry.
 */
package velbeno.words.core.data.model.userschoolinfo

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

data class ProductInfo(
        val id: Long = 0,

        @SerializedName("mobileServiceTypeKey")
        val flowType: MobileFlowType = MobileFlowType.NotSupport(""),
        val status: MultiProductStatus = MultiProductStatus.NONE,

        val teacher: TeacherInfo? = null,
        val balance: BalanceInfo = BalanceInfo(),
        val lessons: LessonsInfo = LessonsInfo(null, null),
        val cancellation: CancellationInfo = CancellationInfo(false, 0, 480),

        val personalManager: PersonalManagerInfo? = null,

        val credit: CreditInfo? = null
) {
    companion object {
        @Deprecated("Используй стандартный конструктор", ReplaceWith("ProductInfo().~copy~"))
        fun createDefault(): ProductInfo {
            return ProductInfo()
        }
    }

    val isNative: Boolean get() = flowType is MobileFlowType.Native
    val isNonNative: Boolean get() = flowType is MobileFlowType.NonNative
    val isPremium: Boolean get() = flowType is MobileFlowType.Premium
    val isTalks: Boolean get() = flowType is MobileFlowType.Talks

    val nextLessonTime: ZonedDateTime?
        get() = lessons.nextLessonInfo?.nextLessonStart

    val afterNextLessonTime: ZonedDateTime?
        get() = lessons.afterNextLessonInfo?.nextLessonStart
}
