/*
 * Holds a named, versioned lesson list that Gson reads from JSON; it can be passed as a Parcelable
 * and is marked Syncable.
 */
package velbeno.words.selfstudy.data.model.network

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

import velbeno.words.selfstudy.data.model.lesson.Lesson
import velbeno.words.selfstudy.domain.sync.Syncable

@Parcelize
data class SelfStudyContent(

    @SerializedName("lessons")
    val lessons: MutableList<Lesson?>?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("version")
    val version: Int?

) : Parcelable, Syncable {
    /**
     * Drops null lessons, and a null list becomes an empty one, so callers never get null.
     */
    fun safeLessons() = lessons?.filterNotNull() ?: emptyList()
}
