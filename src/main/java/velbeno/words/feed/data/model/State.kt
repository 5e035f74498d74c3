/*
 * Wraps the optional seenAt string and parcels it as one string that may be null, so reading it
 * back turns a null into null again.
 */
package velbeno.words.feed.data.model

import android.os.Parcel
import android.os.Parcelable

data class State(
    var seenAt: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seenAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State = State(parcel.readString())

            override fun newArray(size: Int): Array<State?> = Array(size) { null }
        }
    }
}
