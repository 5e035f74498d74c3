/*
 * Pairs a video item with its category; Parcelize generates the Parcelable code so it can travel
 * in Intents or Bundles.
 */
package com.velbeno.selfstudy_video.domain

import android.os.Parcelable
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelfStudyVideoParam(
  val videoItemUI: VideoItemUI,
  val category: VideoCategoryUI
) : Parcelable
