/*
 * Enum of product statuses, each holding the exact string it is matched against; getByName looks a
 * string up.
 */
package velbeno.words.core.data.model.userschoolinfo

enum class MultiProductStatus(val status: String) {
    BeforeCall("before_call"),
    AfterCall("after_call"),
    AfterTrial("after_trial"),
    RegularLessons("regular_lessons"),
    Vacation("vacation"),
    NeedEnglishLevel("need_english_level"),
    Lost("lost"),
    NONE("");

    companion object {
        /**
         * Scans all constants for an exact, case-sensitive match on status and returns null when
         * nothing matches, not NONE.
         */
        fun getByName(statusName: String): MultiProductStatus? {
            values().forEach { value ->
                if (value.status == statusName) return value
            }
            return null
        }
    }
}
