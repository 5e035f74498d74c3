/*
 * Parcelize generates the Parcelable for a difficulty level, speech code and mutable id list, all
 * nullable.
 */
package velbeno.words.words_data.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StatsInfo(
    val difficultyLevel: Int?,
    val speechCode: String?,
    val ids: MutableList<Long>?
) : Parcelable
