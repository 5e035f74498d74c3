/*
 * Models where a set of word cards comes from: a network word set id, a list of meaning ids, a
 * local word set with sort options, a statistics query, or no source. Each variant writes its own
 * fields in a fixed order and reads them back in that order through its CREATOR. The variants
 * write no type tag of their own, so whoever reads must already pick the matching variant's
 * CREATOR.
 */
package velbeno.words.words_data.data

import android.os.Parcel
import android.os.Parcelable
import velbeno.words.words_data.data.model.StatisticWordsType
import velbeno.words.words_data.data.model.StatsInfo

sealed class WordCardSource : Parcelable {

    data class FromNet(
        val wordsetId: Int
    ) : WordCardSource() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The id is the only field, so the parcel holds exactly one int for this variant.
            dest.writeInt(this.wordsetId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FromNet> {
            override fun createFromParcel(parcel: Parcel): FromNet {
                return FromNet(
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FromNet?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FromLocalList(
        val meaningIds: List<Long>
    ) : WordCardSource() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count comes first so the reader knows how many longs follow; for example, [5, 9]
            // is written as 2, 5, 9, and an empty list as a lone 0.
            dest.writeInt(meaningIds.size)
            meaningIds.forEach { dest.writeLong(it) }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FromLocalList> {
            override fun createFromParcel(parcel: Parcel): FromLocalList {
                val arrSize = parcel.readInt()
                // The list is sized from the count prefix, and the loop reads exactly that many
                // longs.
                val list = ArrayList<Long>(arrSize)
                for (i in 0 until arrSize) {
                    list.add(parcel.readLong())
                }
                return FromLocalList(list)
            }

            override fun newArray(size: Int): Array<FromLocalList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FromLocalWordSet(
        val wordsetId: Int,
        val sortParam: WordSortParam
    ) : WordCardSource() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(wordsetId)
            // The sort options are written inline with flags 0 rather than through
            // writeParcelable, so no class name comes before them; reading must call
            // WordSortParam.CREATOR at this same position right after the id.
            sortParam.writeToParcel(dest, 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FromLocalWordSet> {
            override fun createFromParcel(parcel: Parcel): FromLocalWordSet {
                return FromLocalWordSet(
                    parcel.readInt(),
                    WordSortParam.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FromLocalWordSet?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FromStatistic(
        val statisticType: StatisticWordsType,
        val arg: StatsInfo
    ) : WordCardSource() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by its constant name, so valueOf on read throws if that constant
            // is later renamed or removed, and a null string fails at the !! assertion.
            dest.writeString(statisticType.name)
            // writeParcelable records the concrete class, which lets readParcelable restore it
            // with StatsInfo's class loader; a null result throws at the !! assertion.
            dest.writeParcelable(arg, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FromStatistic> {
            override fun createFromParcel(parcel: Parcel): FromStatistic {
                return FromStatistic(
                    StatisticWordsType.valueOf(parcel.readString()!!),
                    parcel.readParcelable(StatsInfo::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<FromStatistic?> {
                return arrayOfNulls(size)
            }
        }
    }

    object None : WordCardSource() {

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            // A non-zero marker means the singleton was written
            override fun createFromParcel(parcel: Parcel): None? {
                return if (parcel.readInt() != 0) None else null
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The written 1 carries no data; reading it back yields the same singleton instance.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
