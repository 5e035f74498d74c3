package velbeno.words.mywords.data.model.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Which wordset of mine the wordset screen shows. */
@Parcelize
data class LocalWordsetData(val wordsetId: Int) : Parcelable
