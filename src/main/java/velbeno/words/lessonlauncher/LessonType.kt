package velbeno.words.lessonlauncher

/**
 * How a lesson room is opened: in the app's own lesson screen or in a browser.
 */
enum class LessonType {
    MOBILE,
    BROWSER,
    UNKNOWN;

    companion object {
        private val MOBILE_LESSON_TYPES = setOf("individual", "regular", "intro")

        /**
         * Rooms without a type or scope can't be opened. Lesson types the app's lesson screen
         * plays open there; any other room opens in a browser.
         */
        fun fromLessonTypeScope(lessonType: String?, scope: String?): LessonType = when {
            lessonType.isNullOrBlank() || scope.isNullOrBlank() -> UNKNOWN
            lessonType.lowercase() in MOBILE_LESSON_TYPES -> MOBILE
            else -> BROWSER
        }
    }
}
