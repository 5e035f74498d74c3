/*
 * Holds one anagram exercise: it is parsed from JSON by Gson field names, passed between Android
 * components as a Parcelable, and used to rebuild answer strings by picking letters by index.
 * writeToParcel and CREATOR must walk the fields in the same order (title, indices, letters,
 * word), because a Parcel carries no field names. constructCorrectAnswer feeds the stored index
 * list into constructAnswerFromIndices, which also accepts any other index sequence.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Anagram(
	@SerializedName("title") val title: String?,
	@SerializedName("expectedLetterOrderIndices") val expectedLetterOrderIndices: List<Int?>?,
	@SerializedName("letters") val letters: List<String?>?,
	@SerializedName("word") val word: String?
): MechanicsVariant, Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {

		parcel.writeString(title)

		// Nullable Ints are written as a presence flag, then a size, then a flag plus value per
		// element, so [2, null] becomes 1, 2, 1, 2, 0 and a null list becomes a single 0.
		if (expectedLetterOrderIndices != null) {
			parcel.writeInt(1)
			parcel.writeInt(expectedLetterOrderIndices.size)
			for (integer in expectedLetterOrderIndices) {
				if (integer != null) {
					parcel.writeInt(1)
					parcel.writeInt(integer)
				} else {
					parcel.writeInt(0)
				}
			}
		} else {
			parcel.writeInt(0)
		}

		parcel.writeStringList(letters)
		parcel.writeString(word)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<Anagram> = object : Parcelable.Creator<Anagram> {

			override fun createFromParcel(parcel: Parcel): Anagram {
				return Anagram(
					parcel.readString(),
					if (parcel.readInt() != 0) {
						val expectedLetterOrderIndicesSize = parcel.readInt()
						val expectedLetterOrderIndicesTmp = ArrayList<Int?>(expectedLetterOrderIndicesSize)
						for (i in 0 until expectedLetterOrderIndicesSize) {
							expectedLetterOrderIndicesTmp.add(
								if (parcel.readInt() != 0) {
									parcel.readInt()
								} else {
									null
								}
							)
						}
						expectedLetterOrderIndicesTmp
					} else {
						null
					},
					parcel.createStringArrayList(),
					parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<Anagram?> {
				return arrayOfNulls(size)
			}

		}
	}
}

fun Anagram.constructCorrectAnswer(): String {
	// Null entries are dropped before lookup, so indices [2, null, 0] over letters [t, a, c] give
	// "ct", and a null index list gives an empty answer.
	val list = expectedLetterOrderIndices?.filterNotNull() ?: emptyList()
	return constructAnswerFromIndices(list)
}


fun Anagram.constructAnswerFromIndices(ids: List<Int>): String {
	// Any invalid index or missing letters yields an empty answer
	val builder = try {
		// Letters are appended in the order of ids and an index may repeat, so [0, 0] over [t, a]
		// gives "tt".
		ids.fold(StringBuilder(), { builder, index ->
			builder.append(letters!![index])
		})
	} catch (e: Exception) {
		return ""
	}
	return builder.toString()
}
