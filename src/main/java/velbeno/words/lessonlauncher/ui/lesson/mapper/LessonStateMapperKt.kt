@file:JvmName("LessonStateMapperKt")

package velbeno.words.lessonlauncher.ui.lesson.mapper

import org.threeten.bp.ZonedDateTime
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.core.util.ext.datetime.format
import velbeno.words.lessonlauncher.LessonType
import velbeno.words.lessonlauncher.data.model.LessonRoom
import velbeno.words.lessonlauncher.ui.lesson.models.LessonLaunchParams

/**
 * Full weekday name, two-digit day, short month name, then hour without leading zero and minutes.
 */
fun ZonedDateTime.fullWeekDateAndTime() = format(format = "EEEE, dd MMM, H:mm")


/**
 * fallbackUrl is always null here. The platform is derived from the same link that is passed as
 * lessonLink.
 */
internal fun LessonRoom.mapLessonLaunchParams() = LessonLaunchParams(
    lessonLink = link,
    lessonId = lessonId,
    lessonType = LessonType.fromLessonTypeScope(lessonType, scope),
    openInPlatform = VimboxPlatform.fromLink(link),
    fallbackUrl = null,
)
