/*
 * Parcelable image reference with full and thumbnail URLs plus a Rect viewport, so it can be
 * passed in Android bundles.
 */
package velbeno.words.messenger.data.model.ui

import android.graphics.Rect
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PunchImageData(
        val imageUrl: String,
        val thumbUrl: String,
        val viewport: Rect
) : Parcelable
