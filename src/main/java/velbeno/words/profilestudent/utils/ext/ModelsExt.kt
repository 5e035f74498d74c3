/*
 * Chooses an avatar picture for a personal manager or a teacher. It prefers an image URL, then a
 * picture built from the name and numeric id, then a bundled teacher drawable.
 */
package velbeno.words.profilestudent.utils.ext

import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.Picture
import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.data.model.userschoolinfo.PersonalManagerInfo
import velbeno.words.core.data.model.userschoolinfo.TeacherInfo
import velbeno.words.profilestudent.R

internal fun PersonalManagerInfo.getManagerAvatar(): Picture {
    val avatarUrl = avatarUrl
    val name = fullName()
    return when {
        avatarUrl != null ->
            ImagePicture(avatarUrl)
        name.trim().isNotEmpty() ->
            NamePicture(name, id.toInt())
        else ->
            ResourcePicture(R.drawable.ic_svg_school_teacher)
    }
}

internal fun TeacherInfo?.getTeacherAvatar(): Picture {
    val teacherAvatar = ResourcePicture(R.drawable.ic_svg_school_teacher)
    this?.let {
        val avatar = it.avatar
        // The joined name always contains a space, so the trim below is what lets a blank name and
        // surname fall through to the default drawable.
        val name = it.name + " " + it.surname
        val id = it.id.toInt()
        return when {
            avatar != null -> ImagePicture(avatar)
            name.trim().isNotEmpty() -> NamePicture(name, id)
            else -> teacherAvatar
        }
    }
    return teacherAvatar
}
