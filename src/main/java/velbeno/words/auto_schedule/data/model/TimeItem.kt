/*
 * Parcelable time option with an id, a title and a selection flag that can change in place.
 */
package velbeno.words.auto_schedule.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeItem(
    val id: Int,
    val title: String,
    var isSelected: Boolean
) : Parcelable
