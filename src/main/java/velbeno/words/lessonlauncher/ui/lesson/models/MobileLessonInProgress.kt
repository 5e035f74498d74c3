/*
 * Lesson state whose launch parameters are required rather than nullable.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

import velbeno.words.lessonlauncher.R

internal class MobileLessonInProgress(
    override val title: String,
    override val subtitle: String,
    override val avatar: TeacherAvatar,
    override val menuInfo: MenuInfo,
    override val lessonLaunchParams: LessonLaunchParams
) : MobileLesson() {
    /**
     * The action is set here for every instance: enabled, not loading, using
     * mobile_lesson_enter_lesson_action. Callers cannot pass another action.
     */
    override val action: MobileLessonAction = MobileLessonAction.Action(
        text = R.string.mobile_lesson_enter_lesson_action,
        isLoading = false,
        isEnabled = true
    )
}
