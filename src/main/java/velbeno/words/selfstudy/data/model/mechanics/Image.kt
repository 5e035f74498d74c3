/*
 * Describes an image by an optional height, url and width, read from JSON by Gson and passed
 * through Parcels. Each of the two nullable Ints gets a presence flag before its value, and
 * CREATOR reads height flag, url and width flag in the order writeToParcel writes them.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
	@SerializedName("height") val height: Int?,
	@SerializedName("url") var url: String?,
	@SerializedName("width") val width: Int?
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * For example, height null, url set and width 200 is written as 0, the url string, 1, 200; the
	 * reader sees the 0 and moves straight on to the url.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {

		if (height != null) {
			parcel.writeInt(1)
			parcel.writeInt(height)
		} else {
			parcel.writeInt(0)
		}

		parcel.writeString(url)

		if (width != null) {
			parcel.writeInt(1)
			parcel.writeInt(width)
		} else {
			parcel.writeInt(0)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<velbeno.words.selfstudy.data.model.mechanics.Image> = object : Parcelable.Creator<velbeno.words.selfstudy.data.model.mechanics.Image> {

			override fun createFromParcel(parcel: Parcel): velbeno.words.selfstudy.data.model.mechanics.Image {
				return velbeno.words.selfstudy.data.model.mechanics.Image(
					if (parcel.readInt() != 0) {
						parcel.readInt()
					} else {
						null
					},
					parcel.readString(),
					if (parcel.readInt() != 0) {
						parcel.readInt()
					} else {
						null
					}
				)
			}

			override fun newArray(size: Int): Array<velbeno.words.selfstudy.data.model.mechanics.Image?> {
				return arrayOfNulls(size)
			}

		}
	}
}
