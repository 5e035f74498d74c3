/*
 * Records whether the tutorial was completed, as read by Gson; it can be passed as a Parcelable
 * and is marked Syncable.
 */
package velbeno.words.selfstudy.data.model.network

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

import velbeno.words.selfstudy.domain.sync.Syncable

@Parcelize
data class TutorialState(

    @SerializedName("tutorialCompleted")
    val tutorialCompleted: Boolean?

) : Parcelable, Syncable {

    /**
     * Both null and false count as first time, so only an explicit true ends it.
     */
    fun isFirstTime(): Boolean {
        return tutorialCompleted != true
    }
}
