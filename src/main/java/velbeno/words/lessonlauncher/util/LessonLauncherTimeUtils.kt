/*
 * Declares how lesson text is built from minutes left or a lesson date.
 */
package velbeno.words.lessonlauncher.util

import android.content.res.Resources
import java.util.Date

interface LessonLauncherTimeUtils {
    fun createStringWithTime(resources: Resources, textId: Int, toMinutes: Int = 0, nextLessonDate: Date? = null): String
}
