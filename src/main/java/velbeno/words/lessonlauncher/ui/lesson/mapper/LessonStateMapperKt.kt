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
fun ZonedDateTime.fullWeekDateAndTime() = format("EEEE, dd MMM, H:mm")


/**
 * autoLoginLink is null here: it is fetched when the lesson is opened. The platform is derived
 * from the room link.
 */
internal fun LessonRoom.mapLessonLaunchParams() = LessonLaunchParams(
    link = link,
    roomHash = lessonId,
    lessonType = LessonType.fromLessonTypeScope(lessonType, scope),
    platform = VimboxPlatform.fromLink(link),
    autoLoginLink = null,
)
