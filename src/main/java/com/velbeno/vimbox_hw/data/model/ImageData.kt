package com.velbeno.vimbox_hw.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A picture of a step, by its id in the step (the media repository gives its file or address). */
@Parcelize
data class ImageData(
    val resourceId: String,
    val stepUUID: String?
) : Parcelable
