/*
 * Carries the data for a pair-matching exercise: a title, two string columns and a list of
 * nullable indices, parsed from JSON by Gson field names and moved between Android components as a
 * Parcelable. writeToParcel writes title, first column, index list and second column in that
 * order, and CREATOR reads them back in the same order, since the Parcel holds no field names.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FindPairs(
	@SerializedName("title") val title: String?,
	@SerializedName("firstColumn") val firstColumn: List<String?>?,
	@SerializedName("pairIndexInSecondColumn") val pairIndexInSecondColumn: List<Int?>?,
	@SerializedName("secondColumn") val secondColumn: List<String?>?
): MechanicsVariant, Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {

		parcel.writeString(title)
		parcel.writeStringList(firstColumn)

		// Uses the same flagged layout as the Anagram index list: [3, null] is written as 1, 2, 1,
		// 3, 0, and a null list as a single 0, which CREATOR checks before it reads a size.
		if (pairIndexInSecondColumn != null) {
			parcel.writeInt(1)
			parcel.writeInt(pairIndexInSecondColumn.size)
			for (integer in pairIndexInSecondColumn) {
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

		parcel.writeStringList(secondColumn)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<FindPairs> = object : Parcelable.Creator<FindPairs> {

			override fun createFromParcel(parcel: Parcel): FindPairs {
				return FindPairs(
					parcel.readString(),
					parcel.createStringArrayList(),
					if (parcel.readInt() != 0) {
						val pairIndexInSecondColumnSize = parcel.readInt()
						val pairIndexInSecondColumnTmp = ArrayList<Int?>(pairIndexInSecondColumnSize)
						for (i in 0 until pairIndexInSecondColumnSize) {
							pairIndexInSecondColumnTmp.add(
								if (parcel.readInt() != 0) {
									parcel.readInt()
								} else {
									null
								}
							)
						}
						pairIndexInSecondColumnTmp
					} else {
						null
					},
					parcel.createStringArrayList()
				)
			}

			override fun newArray(size: Int): Array<FindPairs?> {
				return arrayOfNulls(size)
			}

		}
	}
}
