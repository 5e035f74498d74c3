/*
 * Carries a lesson's link, room hash, type, platform and optional auto-login link through an
 * Android Parcel, writing fields and rebuilding them in one fixed order.
 */
package velbeno.words.lessonlauncher.ui.lesson.models

import android.os.Parcel
import android.os.Parcelable

import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.lessonlauncher.LessonType

data class LessonLaunchParams(
    val link: String,
    val roomHash: String,
    val lessonType: LessonType,
    val platform: VimboxPlatform,
    val autoLoginLink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator reads the fields back in exactly this order. Enums travel as their names, so
     * renaming a constant breaks reading parcels written with the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(link)
            writeString(roomHash)
            writeString(lessonType.name)
            writeString(platform.name)
            writeString(autoLoginLink)
        }
    }

    class Creator : Parcelable.Creator<LessonLaunchParams> {
        override fun createFromParcel(parcel: Parcel): LessonLaunchParams {
            // The four required strings use !! and throw if null, valueOf throws on an unknown
            // name, and only autoLoginLink may come back null.
            return with(parcel) {
                LessonLaunchParams(
                    readString()!!,
                    readString()!!,
                    LessonType.valueOf(readString()!!),
                    VimboxPlatform.valueOf(readString()!!),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<LessonLaunchParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonLaunchParams> = Creator()
    }
}
