package com.velbeno.vimbox_hw.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** The pictures of a step's picture set, in their order. */
@Parcelize
data class ImageSetData(
    val images: List<ImageData>
) : Parcelable
