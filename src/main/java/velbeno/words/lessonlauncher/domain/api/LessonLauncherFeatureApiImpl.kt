/*
 * Exposes the lesson status widget through the feature API as a Provider, so each get call lets
 * Dagger create the widget as its bindings allow rather than once here.
 */
package velbeno.words.lessonlauncher.domain.api

import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.lessonlauncher.LessonLauncherFeatureApi
import velbeno.words.lessonlauncher.ui.lesson.LessonStatusUnwidget

class LessonLauncherFeatureApiImpl @Inject constructor(
    private val widget: Provider<LessonStatusUnwidget>
) : LessonLauncherFeatureApi {

    override fun getLessonLauncherWidget(): Provider<out Unwidget<*>> {
        return widget
    }
}
