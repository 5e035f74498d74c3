/*
 * Holds one word-tap translation exercise as a Gson-mapped, parcelable value that implements
 * MechanicsVariant.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

import velbeno.words.selfstudy.data.model.knowledgeTest.CustomAnswer

/**
 * Every field is nullable, and the options list may also contain null items, so any of them can be
 * missing after deserialization.
 */
@Parcelize
data class WordTapTranslate(
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: Image?,
    @SerializedName("options") val options: List<Option?>?,
    @SerializedName("word") val word: String?,
    @SerializedName("customAnswer")val customAnswer: CustomAnswer?
): MechanicsVariant, Parcelable
