/*
 * Holds a title, a list of acceptable answer strings and a phrase, parsed from JSON by Gson field
 * names and passed through Parcels. writeToParcel and CREATOR handle the three fields in the same
 * order: title, answers, phrase. writeStringList and createStringArrayList keep a null answers
 * list null.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListenPrintTranslate(
	@SerializedName("title") val title: String?,
	@SerializedName("acceptableAnswers") val acceptableAnswers: List<String?>?,
	@SerializedName("phraseForListening") val phraseForListening: String?
): MechanicsVariant, Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {

		parcel.writeString(title)
		parcel.writeStringList(acceptableAnswers)
		parcel.writeString(phraseForListening)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ListenPrintTranslate> = object : Parcelable.Creator<ListenPrintTranslate> {

			override fun createFromParcel(parcel: Parcel): ListenPrintTranslate {
				return ListenPrintTranslate(
					parcel.readString(),
					parcel.createStringArrayList(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<ListenPrintTranslate?> {
				return arrayOfNulls(size)
			}

		}
	}
}
