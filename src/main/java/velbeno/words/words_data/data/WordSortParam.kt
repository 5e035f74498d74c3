/*
 * Holds two boolean options for listing words, both false by default, and stores them in a Parcel
 * as two ints in a fixed order.
 */
package velbeno.words.words_data.data

import android.os.Parcel
import android.os.Parcelable

data class WordSortParam(
    val sortByAlphabet: Boolean = false,
    val includedDeleted: Boolean = false
) : Parcelable {

    /**
     * Reads the flags in the same order that writeToParcel writes them; any non-zero int counts as
     * true.
     */
    private constructor(
        parcel: Parcel
    ) : this(
        sortByAlphabet = parcel.readInt() != 0,
        includedDeleted = parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (sortByAlphabet) 1 else 0)
        dest.writeInt(if (includedDeleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordSortParam> {
        override fun createFromParcel(parcel: Parcel): WordSortParam {
            return WordSortParam(parcel)
        }

        override fun newArray(size: Int): Array<WordSortParam?> {
            return arrayOfNulls(size)
        }
    }

}
