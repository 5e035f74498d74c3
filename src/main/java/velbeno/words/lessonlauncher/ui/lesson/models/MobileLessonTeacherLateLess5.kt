package velbeno.words.lessonlauncher.ui.lesson.models

import velbeno.words.lessonlauncher.R

/**
 * The teacher is absent for less than five minutes: the room can still be entered.
 */
internal class MobileLessonTeacherLateLess5(
    override val title: String,
    override val subtitle: String,
    override val avatar: TeacherAvatar,
    override val menuInfo: MenuInfo,
    override val lessonLaunchParams: LessonLaunchParams
) : MobileLesson() {
    override val action: MobileLessonAction = MobileLessonAction.Action(
        text = R.string.mobile_lesson_enter_lesson_action,
        isLoading = false,
        isEnabled = true
    )
}
