package velbeno.words.mywords.data.model.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Which wordset of mine the wordset screen shows; [sourceId] is the catalog wordset it was made from, once known. */
@Parcelize
data class LocalWordsetData(val wordsetId: Int, val sourceId: Int? = null) : Parcelable
