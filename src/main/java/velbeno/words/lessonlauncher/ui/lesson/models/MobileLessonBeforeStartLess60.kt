/*
 * Lesson state where the caller supplies every field, including a nullable launch parameter. The
 * class is open, so it can be subclassed.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

internal open class MobileLessonBeforeStartLess60(
    override val title: String,
    override val subtitle: String,
    override val avatar: TeacherAvatar,
    override val menuInfo: MenuInfo,
    override val action: MobileLessonAction,
    override val lessonLaunchParams: LessonLaunchParams?
) : MobileLesson()
