/*
 * Public lesson state that adds a ZonedDateTime lesson time and a teacherLateCallback string to
 * the shared fields. Its launch parameters may be null.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

import org.threeten.bp.ZonedDateTime

class MobileLessonTeacherLate(
    override val title: String,
    override val subtitle: String,
    override val avatar: TeacherAvatar,
    override val action: MobileLessonAction,
    override val menuInfo: MenuInfo,
    val lessonTime: ZonedDateTime,
    val teacherLateCallback: String,
    override val lessonLaunchParams: LessonLaunchParams?
) : MobileLesson()
