/*
 * Represents a session as an id and a nullable list of exercises that may itself contain nulls,
 * with Gson field names. safeId and safeExercises hide those nulls from callers. Parcelling
 * follows the same scheme as Lesson: a presence flag and then the value, with the exercise list
 * written as a size followed by a flag before each element, and Creator reads everything back in
 * the same order.
 */
package velbeno.words.selfstudy.data.model.lesson

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import velbeno.words.selfstudy.data.model.mechanics.Exercise

data class Session(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("exercises")
    val exercises: MutableList<Exercise?>?
) : Parcelable {

    companion object {
        const val NO_ID = -1

        @JvmField
        val CREATOR: Parcelable.Creator<Session> = Creator()
    }

    class Creator : Parcelable.Creator<Session> {
        override fun createFromParcel(
            parcel: Parcel
        ): Session {
            // Reads must follow writeToParcel: the id flag and value, then the exercises flag, the
            // size, and a flag before each Exercise.
            return Session(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                exercises = if (parcel.readInt() != 0) {
                    // For exercises [e, null] the stream holds 1, 2, 1, e's data, 0; a null list
                    // is a single 0, and an empty list is 1, 0.
                    ArrayList<Exercise?>().apply {
                        val size: Int = parcel.readInt()
                        for (i in 0 until size) {
                            add(if (parcel.readInt() != 0) {
                                Exercise.CREATOR.createFromParcel(parcel)
                            } else {
                                null
                            })
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(
            size: Int
        ): Array<Session?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Falls back to NO_ID (-1) when id is null.
     */
    fun safeId(): Int {
        return id ?: NO_ID
    }

    /**
     * Filters out null entries and returns an empty list when exercises is null.
     */
    fun safeExercises(): List<Exercise> {
        return exercises?.filterNotNull() ?: ArrayList(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        // Writing 0 for a null list and 1, 0 for an empty one keeps the difference after the round
        // trip.
        if (exercises != null) {
            dest.writeInt(1)
            dest.writeInt(exercises.size)
            for (exercise in exercises) {
                if (exercise != null) {
                    dest.writeInt(1)
                    exercise.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
    }
}
