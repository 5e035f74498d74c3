package velbeno.words.mywords.data.model.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Words of my wordset [sourceWordsetId] to be copied, or moved when [isMove], into another wordset of mine. */
@Parcelize
data class CopyOrMoveWordsEntity(
    val sourceWordsetId: Int,
    val meaningIds: List<Long>,
    val isMove: Boolean
) : Parcelable
