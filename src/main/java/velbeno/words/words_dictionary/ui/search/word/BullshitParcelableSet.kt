/*
 * Writes the set as a typed list of ViewableWordMaterialized and, through the CREATOR companion,
 * rebuilds a set from that list when read.
 */
package velbeno.words.words_dictionary.ui.search.word

import android.os.Parcel
import android.os.Parcelable
import velbeno.words.words_data.data.model.ViewableWordMaterialized

/**
 * Carries the words already picked into the search screen's arguments.
 */
class BullshitParcelableSet(val items: Set<ViewableWordMaterialized>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(items.toList())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BullshitParcelableSet> {
        /**
         * ViewableWordMaterialized serves as its own Parcelable creator here, and the !! assumes
         * the list was written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): BullshitParcelableSet =
            BullshitParcelableSet(parcel.createTypedArrayList(ViewableWordMaterialized)!!.toSet())

        override fun newArray(size: Int): Array<BullshitParcelableSet?> = arrayOfNulls(size)
    }
}
