/*
 * Wraps a single nullable CourseLevel under the JSON key "level" for Gson and parcelling.
 */
package velbeno.words.selfstudy.data.model.network

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CourseLevelDto(
    @SerializedName("level") val level: CourseLevel?
): Parcelable
