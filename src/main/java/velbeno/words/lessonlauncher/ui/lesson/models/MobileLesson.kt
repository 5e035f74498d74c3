/*
 * Common shape of each lesson state: texts, avatar, action, menu and optional launch parameters.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

sealed class MobileLesson {
    abstract val title: String
    abstract val subtitle: String
    abstract val avatar: TeacherAvatar
    abstract val action: MobileLessonAction
    abstract val menuInfo: MenuInfo
    abstract val lessonLaunchParams: LessonLaunchParams?
}
