package velbeno.words.lessonlauncher.data

/**
 * Remembers for which lesson the full-screen "lesson is starting" banner was already shown.
 */
interface LessonLauncherPrefs {
    fun isBannerShown(lessonId: String): Boolean
    fun setBannerShown(lessonId: String)
    fun clear()
}
