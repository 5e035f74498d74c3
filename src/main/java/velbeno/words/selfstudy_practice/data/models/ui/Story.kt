/*
 * Models six UI states of a story as a sealed hierarchy, each variant carrying the same eight
 * properties and able to pass through an Android Parcel. Each variant writes its fields to the
 * parcel in a fixed sequence, and its nested Creator reads them back positionally into the
 * constructor, so the write order and the constructor parameter order must stay in step. The
 * static CREATOR field in each companion exposes that Creator to the Android framework. Only
 * InProgress uses a different layout, placing progress right after levelSign in both its
 * constructor and its parcel.
 */
package velbeno.words.selfstudy_practice.data.models.ui

import android.os.Parcel
import android.os.Parcelable

/**
 * Story itself declares no CREATOR, so only the concrete subclasses can be rebuilt from a parcel.
 * Being sealed, its variants are fixed to those nested here, which lets a when over a Story be
 * exhaustive without an else branch.
 */
sealed class Story(): Parcelable {
    /**
     * These eight abstract properties can be read without knowing the variant. All are non-null,
     * which the readString()!! calls in every Creator rely on.
     */
    abstract val id: Long
    abstract val imageUrl: String
    abstract val name: String
    abstract val levelSign: Int
    abstract val levelDurationDesc: String
    abstract val description: String
    abstract val practiceId: Long
    abstract val progress: Double

    /**
     * Data class equality compares all eight properties and the concrete class, so a New and an
     * Old built with identical values are not equal.
     */
    data class New(
        override val id: Long,
        override val imageUrl: String,
        override val name: String,
        override val levelSign: Int,
        override val levelDurationDesc: String,
        override val description: String,
        override val practiceId: Long,
        override val progress: Double
    ): Story(), Parcelable {

        /**
         * Field order here is the wire format, because createFromParcel reads the same types in
         * the same sequence. For example, an id of 5 goes out as the first long and comes back
         * from the first readLong. Inserting or reordering a write without mirroring it in the
         * Creator shifts every later read onto the wrong slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(imageUrl)
            parcel.writeString(name)
            parcel.writeInt(levelSign)
            parcel.writeString(levelDurationDesc)
            parcel.writeString(description)
            parcel.writeLong(practiceId)
            parcel.writeDouble(progress)
        }

        /**
         * Zero declares that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Arguments are matched to constructor parameters by position, so the read sequence must
         * match both writeToParcel and the constructor's parameter order.
         */
        class Creator : Parcelable.Creator<New> {
            override fun createFromParcel(parcel: Parcel): New {
                // Each !! throws NullPointerException if the parcel yields null at that slot.
                // writeToParcel never produces that, because the written properties are non-null,
                // so in practice it signals a stream that is out of step.
                return New(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readDouble()
                )
            }

            /**
             * The element type is nullable, as the Parcelable.Creator contract requires, and every
             * slot starts as null.
             */
            override fun newArray(size: Int): Array<New?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<New> = Creator()
        }
    }

    /**
     * Old repeats New field for field, including the parcel layout, so any change to the shared
     * properties has to be made in every variant.
     */
    data class Old(
        override val id: Long,
        override val imageUrl: String,
        override val name: String,
        override val levelSign: Int,
        override val levelDurationDesc: String,
        override val description: String,
        override val practiceId: Long,
        override val progress: Double
    ): Story(), Parcelable {

        /**
         * Same sequence as New: long, three fields up to levelSign, two strings, then practiceId
         * and progress last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(imageUrl)
            parcel.writeString(name)
            parcel.writeInt(levelSign)
            parcel.writeString(levelDurationDesc)
            parcel.writeString(description)
            parcel.writeLong(practiceId)
            parcel.writeDouble(progress)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This Creator must stay in step with writeToParcel above. Its CREATOR below is the only
         * one the framework uses for Old.
         */
        class Creator : Parcelable.Creator<Old> {
            override fun createFromParcel(parcel: Parcel): Old {
                return Old(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Old?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Old> = Creator()
        }
    }

    /**
     * InProgress lists progress fifth, so its constructor, writeToParcel and Creator all differ
     * from the other variants. Copying a Creator from another variant without adjusting this order
     * would read a double where a string was written.
     */
    data class InProgress(
        override val id: Long,
        override val imageUrl: String,
        override val name: String,
        override val levelSign: Int,
        override val progress: Double,
        override val levelDurationDesc: String,
        override val description: String,
        override val practiceId: Long
    ): Story(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(imageUrl)
            parcel.writeString(name)
            parcel.writeInt(levelSign)
            // progress goes right after levelSign here, matching the fifth constructor parameter
            // that the Creator fills with readDouble.
            parcel.writeDouble(progress)
            parcel.writeString(levelDurationDesc)
            parcel.writeString(description)
            parcel.writeLong(practiceId)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<InProgress> {
            override fun createFromParcel(parcel: Parcel): InProgress {
                // Read order is long, string, string, int, double, string, string, long, which
                // mirrors writeToParcel for this variant.
                return InProgress(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<InProgress?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InProgress> = Creator()
        }
    }

    /**
     * Finished uses the common layout, with progress as the final constructor parameter and the
     * final value in the parcel.
     */
    data class Finished(
        override val id: Long,
        override val imageUrl: String,
        override val name: String,
        override val levelSign: Int,
        override val levelDurationDesc: String,
        override val description: String,
        override val practiceId: Long,
        override val progress: Double
    ): Story(), Parcelable {

        /**
         * The eight values are written in constructor order, ending with the double progress.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(imageUrl)
            parcel.writeString(name)
            parcel.writeInt(levelSign)
            parcel.writeString(levelDurationDesc)
            parcel.writeString(description)
            parcel.writeLong(practiceId)
            parcel.writeDouble(progress)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Finished> {
            override fun createFromParcel(parcel: Parcel): Finished {
                // The last readDouble fills progress. If a field were added, it would need a
                // matching read here at the same position as its write.
                return Finished(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Finished?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Finished> = Creator()
        }
    }

    /**
     * Paid shares the common layout with New, Old, Finished and StoriesPaid.
     */
    data class Paid(
        override val id: Long,
        override val imageUrl: String,
        override val name: String,
        override val levelSign: Int,
        override val levelDurationDesc: String,
        override val description: String,
        override val practiceId: Long,
        override val progress: Double
    ): Story(), Parcelable {

        /**
         * The parcel format is identical to New's, yet a Paid parcel can only be read back through
         * Paid.CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(imageUrl)
            parcel.writeString(name)
            parcel.writeInt(levelSign)
            parcel.writeString(levelDurationDesc)
            parcel.writeString(description)
            parcel.writeLong(practiceId)
            parcel.writeDouble(progress)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Paid> {
            override fun createFromParcel(parcel: Parcel): Paid {
                return Paid(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Paid?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Paid> = Creator()
        }
    }

    /**
     * StoriesPaid is a separate variant from Paid, so a when over Story has to handle both.
     */
    data class StoriesPaid(
        override val id: Long,
        override val imageUrl: String,
        override val name: String,
        override val levelSign: Int,
        override val levelDurationDesc: String,
        override val description: String,
        override val practiceId: Long,
        override val progress: Double
    ): Story(), Parcelable {

        /**
         * The write order matches the constructor: id, imageUrl, name, levelSign,
         * levelDurationDesc, description, practiceId, progress.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(imageUrl)
            parcel.writeString(name)
            parcel.writeInt(levelSign)
            parcel.writeString(levelDurationDesc)
            parcel.writeString(description)
            parcel.writeLong(practiceId)
            parcel.writeDouble(progress)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<StoriesPaid> {
            override fun createFromParcel(parcel: Parcel): StoriesPaid {
                // Positional reads rebuild the instance, so with matching writes a round trip
                // yields a StoriesPaid equal to the one that was written.
                return StoriesPaid(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<StoriesPaid?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StoriesPaid> = Creator()
        }
    }

}
