/*
 * Single shared lesson with fixed values: no launch parameters, no action, no menu, and a
 * placeholder avatar.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

import velbeno.words.core.data.model.ResourcePicture

internal object MobileLessonEmpty : MobileLesson() {
    override val lessonLaunchParams: LessonLaunchParams? = null
    override val title: String = ""
    override val subtitle: String = ""
    /**
     * The picture is built from ResourcePicture(0), the same for every use of this object.
     */
    override val avatar: TeacherAvatar = TeacherAvatar.PlaceholderAvatar(
        picture = ResourcePicture(0)
    )
    override val action: MobileLessonAction = MobileLessonAction.None
    override val menuInfo: MenuInfo = MenuInfo.None
}
