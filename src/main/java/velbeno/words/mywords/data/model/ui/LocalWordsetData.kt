package velbeno.words.mywords.data.model.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Which wordset of mine the wordset screen shows; [sourceId], a wordset of mine whose original words are offered
 * instead of the shown one's.
 */
@Parcelize
data class LocalWordsetData(val wordsetId: Int, val sourceId: Int? = null) : Parcelable
