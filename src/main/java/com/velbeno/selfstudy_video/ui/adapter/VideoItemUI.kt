/*
 * Parcelable video entry. Its LangLevel field is Parcelable too, so @Parcelize can write it into
 * the parcel.
 */
package com.velbeno.selfstudy_video.ui.adapter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VideoItemUI(
    val id: Int,
    val lessonId: String,
    val lessonRevId: String,
    val title: String,
    val preview: String,
    val duration: String,
    val views: Int,
    val langLevel: LangLevel
) : Parcelable
