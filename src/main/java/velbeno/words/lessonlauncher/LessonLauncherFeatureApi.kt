package velbeno.words.lessonlauncher

import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget

/**
 * What the lesson launcher offers other parts: the next-lesson card for the feed.
 */
interface LessonLauncherFeatureApi {
    fun getLessonLauncherWidget(): Provider<out Unwidget<*>>
}
