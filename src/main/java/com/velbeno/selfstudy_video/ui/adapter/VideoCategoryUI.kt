/*
 * Parcelable category with an id, title, type string and its videos.
 */
package com.velbeno.selfstudy_video.ui.adapter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoCategoryUI(
    val id: String,
    val title: String,
    val type: String,
    val videos: List<VideoItemUI>
) : Parcelable
