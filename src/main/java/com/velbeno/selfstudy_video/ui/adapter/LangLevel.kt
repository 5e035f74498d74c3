/*
 * Parcelable pairing of a numeric level with its title, used inside VideoItemUI.
 */
package com.velbeno.selfstudy_video.ui.adapter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LangLevel(
        val level: Int,
        val title: String
) : Parcelable
