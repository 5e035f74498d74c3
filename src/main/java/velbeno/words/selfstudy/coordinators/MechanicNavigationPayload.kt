/*
 * Carries what is needed to open one exercise mechanic screen across a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: index, type name, data, a presence flag
 * followed by the optional ProgressInfo, and then two booleans written as ints.
 */
package velbeno.words.selfstudy.coordinators

import android.os.Parcel
import android.os.Parcelable

import velbeno.words.selfstudy.data.model.mechanics.SelfStudyMechanicType

data class MechanicNavigationPayload(
    val index: Int,
    val type: SelfStudyMechanicType,
    val data: Parcelable?,
    val progressInfo: ProgressInfo? = null,
    val isRepeating: Boolean,
    val isKnowledgeTest: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(index)
            writeString(type.name)
            writeParcelable(data, flags)
            // A 1 or 0 marker comes before the progress info so the reader knows whether to parse
            // it. ProgressInfo's fields are written inline rather than as a nested Parcelable.
            progressInfo?.let {
                writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: run {
                writeInt(0)
            }
            writeInt(if (isRepeating) 1 else 0)
            writeInt(if (isKnowledgeTest) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MechanicNavigationPayload> {
        override fun createFromParcel(parcel: Parcel): MechanicNavigationPayload {
            // Fields are read in exactly the order they were written. The type is restored through
            // valueOf on the stored name, which throws if no constant has that name.
            return MechanicNavigationPayload(
                index = parcel.readInt(),
                type = SelfStudyMechanicType.valueOf(parcel.readString()!!),
                data = parcel.readParcelable(MechanicNavigationPayload::class.java.classLoader),
                progressInfo = if (parcel.readInt() != 0) {
                    ProgressInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                isRepeating = parcel.readInt() != 0,
                isKnowledgeTest = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MechanicNavigationPayload?> {
            return arrayOfNulls(size)
        }
    }
}
