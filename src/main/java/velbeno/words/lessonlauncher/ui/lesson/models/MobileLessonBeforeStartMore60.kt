/*
 * Lesson state built like the Less60 variant, but its action defaults to None when the caller
 * omits it, and it cannot be subclassed.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

internal class MobileLessonBeforeStartMore60(
    override val title: String,
    override val subtitle: String,
    override val avatar: TeacherAvatar,
    override val menuInfo: MenuInfo,
    override val action: MobileLessonAction = MobileLessonAction.None,
    override val lessonLaunchParams: LessonLaunchParams?
) : MobileLesson()
