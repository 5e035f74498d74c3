/*
 * Models the trigger cases as a sealed hierarchy, so a `when` over a TriggerInfo can cover every
 * case without an else branch. Each case exposes the same three values: a mobile flow type, a
 * product id and a fixed string key naming the case. Some cases carry extra data: a lesson date,
 * lessons left or a day count. The top-level constants repeat the key strings of the eight cases
 * other than Unknown.
 */
package velbeno.words.profilestudent.data.model.domain

import org.threeten.bp.ZonedDateTime
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType

sealed class TriggerInfo {

    abstract val mobileFlowType: MobileFlowType
    abstract val triggerVisibilityKey: String
    abstract val productId: Long

    /**
     * Unknown and StudyingRequested are singletons with a product id of -1 and a fixed flow type,
     * so neither is tied to a real product.
     */
    object Unknown : TriggerInfo() {
        override val triggerVisibilityKey: String = "Unknown"
        override val productId: Long = -1
        override val mobileFlowType: MobileFlowType = MobileFlowType.Talks()
    }

    object StudyingRequested : TriggerInfo() {
        override val triggerVisibilityKey: String = "StudyingRequested"
        override val productId: Long = -1
        override val mobileFlowType: MobileFlowType = MobileFlowType.NonNative()
    }

    data class IntoLessonRequested(
        override val mobileFlowType: MobileFlowType,
        override val productId: Long
    ) : TriggerInfo() {
        override val triggerVisibilityKey = "IntoLessonRequested"
    }

    data class NeedEnglishLevel(
        override val mobileFlowType: MobileFlowType,
        override val productId: Long
    ) : TriggerInfo() {
        override val triggerVisibilityKey = "NeedEnglishLevel"
    }

    data class IntoLessonScheduled(
        override val mobileFlowType: MobileFlowType,
        override val productId: Long,
        val nextLessonDate: ZonedDateTime
    ) : TriggerInfo() {
        override val triggerVisibilityKey = "IntoLessonScheduled"
    }

    data class LookingForTeacher(
        override val mobileFlowType: MobileFlowType,
        override val productId: Long
    ) : TriggerInfo() {
        override val triggerVisibilityKey = "LookingForTeacher"
    }

    data class ProductLowBalance(
        override val mobileFlowType: MobileFlowType,
        override val productId: Long,
        val lessonsLeft: Int
    ) : TriggerInfo() {
        override val triggerVisibilityKey = "ProductLowBalance"
    }

    /**
     * Only the product id is supplied here; the flow type is always a new Talks instance.
     */
    data class TalksEmptyBalance(override val productId: Long) : TriggerInfo() {
        override val triggerVisibilityKey = "TalksEmptyBalance"
        override val mobileFlowType: MobileFlowType = MobileFlowType.Talks()
    }

    data class OverdueCredit(
        override val mobileFlowType: MobileFlowType,
        override val productId: Long,
        val days: Int
    ) : TriggerInfo() {

        override val triggerVisibilityKey = "OverdueCredit"

        /**
         * Zero or negative days counts as overdue, so days = 0 gives true and days = 3 gives
         * false.
         */
        val isOverdue get() = days <= 0
    }
}

/**
 * Each value must stay equal to the matching subclass's triggerVisibilityKey. Unknown's key
 * "Unknown" has no constant here.
 */
const val INTO_LESSON_REQUESTED = "IntoLessonRequested"
const val NEED_ENGLISH_LEVEL = "NeedEnglishLevel"
const val STUDYING_REQUESTED = "StudyingRequested"
const val PRODUCT_LOW_BALANCE = "ProductLowBalance"
const val TALKS_EMPTY_BALANCE = "TalksEmptyBalance"
const val INTO_LESSON_SCHEDULED = "IntoLessonScheduled"
const val LOOKING_FOR_TEACHER = "LookingForTeacher"
const val OVERDUE_CREDIT = "OverdueCredit"
