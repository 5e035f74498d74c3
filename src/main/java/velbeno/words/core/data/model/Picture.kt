package velbeno.words.core.data.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * What an avatar or icon shows. [type] is the class's simple name, so a picture stored as JSON
 * can be read back (see messenger's TeacherContactsConverter).
 */
sealed class Picture : Serializable {
    val type: String = javaClass.simpleName
}

data class ImagePicture(val url: String) : Picture()

/** An emoji [emoji] with its code point [value]. */
data class EmojiPicture(val emoji: String, val value: Int) : Picture()

/** The initials of [name] on a colour picked by [colorSeed] (usually the user id). */
data class NamePicture(val name: String, @SerializedName("userId") private val colorSeed: Int) : Picture() {
    val userId: Int
        get() = colorSeed
}

data class NameResourcePicture(
    @StringRes val nameRes: Int,
    @ColorRes val textColorRes: Int,
    @ColorRes val bgColorRes: Int
) : Picture()

data class ResourcePicture(@DrawableRes val resId: Int) : Picture()

object NonPicture : Picture()
