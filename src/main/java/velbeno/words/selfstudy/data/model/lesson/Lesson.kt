/*
 * Models a lesson read from JSON through Gson field names, with nullable fields and safe accessors
 * that substitute defaults for missing values. It is Parcelable: writeToParcel writes each
 * nullable field as a 1/0 presence flag followed by its value, and Creator.createFromParcel reads
 * them back in exactly the same order. Nested sessions and the image are written by their own
 * writeToParcel and read by their own CREATOR. The companion holds a dummy lesson with only the
 * flag set, which the list extension isNeedInitialCourseLevelSelection recognises.
 */
package velbeno.words.selfstudy.data.model.lesson

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import velbeno.words.selfstudy.data.model.mechanics.Image

data class Lesson(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("level")
    val level: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sessions")
    val sessions: MutableList<Session?>?,
    @SerializedName("startCountRequired")
    val startCountRequired: Int?,
    @SerializedName("image")
    val image: Image?,
    @SerializedName("type")
    private val type: String?,
    //this flag is used when lesson was created manually, for internal needs
    @SerializedName("isNeedInitialCourseLevelSelectionDummyLesson")
    val isNeedInitialCourseLevelSelectionDummyLesson: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Value safeId returns when id is null.
         */
        const val NO_ID = -1

        @JvmField
        val CREATOR: Parcelable.Creator<Lesson> = Creator()

        /**
         * All fields are null and the flag is true, so safeId gives NO_ID, safeSessions an empty
         * list and lessonType REGULAR.
         */
        val needInitialCourseLevelSelectionDummyLesson: Lesson = Lesson(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true
        )
    }

    class Creator : Parcelable.Creator<Lesson> {
        override fun createFromParcel(
            parcel: Parcel
        ): Lesson {
            // Named arguments are evaluated in written order, so the reads follow writeToParcel:
            // id, level, name, sessions, startCountRequired, image, type, flag. Each nullable Int
            // reads a presence flag first, so a null id consumes one int and a present id consumes
            // two.
            return Lesson(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                level = if (parcel.readInt() != 0) parcel.readInt() else null,
                name = parcel.readString(),
                sessions = if (parcel.readInt() != 0) {
                    // The size is read before the elements, and each element has its own presence
                    // flag so null entries survive the round trip; for example, [s, null] is read
                    // as 1, 2, 1, s's data, 0.
                    ArrayList<Session?>().apply {
                        val size: Int = parcel.readInt()
                        for (i in 0 until size) {
                            add(if (parcel.readInt() != 0) {
                                Session.CREATOR.createFromParcel(parcel)
                            } else {
                                null
                            })
                        }
                    }
                } else {
                    null
                },
                startCountRequired = if (parcel.readInt() != 0) parcel.readInt() else null,
                image = if (parcel.readInt() != 0) {
                    Image.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                type = parcel.readString(),
                isNeedInitialCourseLevelSelectionDummyLesson = parcel.readInt() != 0
            )
        }

        override fun newArray(
            size: Int
        ): Array<Lesson?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Computed on each access from the private type string; a null or unknown value maps to
     * REGULAR.
     */
    val lessonType: LessonType
        get() {
            return type.safeType()
        }

    fun safeId(): Int {
        return id ?: NO_ID
    }

    /**
     * Drops null entries and returns an empty list, never null, when sessions is null.
     */
    fun safeSessions(): List<Session> {
        return sessions?.filterNotNull() ?: ArrayList(0)
    }

    fun safeLevel(): Int {
        return level ?: 0
    }

    fun safeStartCountRequired(): Int {
        return startCountRequired ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match Creator.createFromParcel exactly, so adding a field means
     * changing both methods in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        if (level != null) {
            dest.writeInt(1)
            dest.writeInt(level)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(name)
        // A null list is written as a single 0 and an empty list as 1, 0, so the two cases stay
        // distinct after parcelling.
        if (sessions != null) {
            dest.writeInt(1)
            dest.writeInt(sessions.size)
            for (session in sessions) {
                if (session != null) {
                    dest.writeInt(1)
                    session.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        if (startCountRequired != null) {
            dest.writeInt(1)
            dest.writeInt(startCountRequired)
        } else {
            dest.writeInt(0)
        }
        if (image != null) {
            dest.writeInt(1)
            image.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(type)
        // The flag is stored as 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (isNeedInitialCourseLevelSelectionDummyLesson) 1 else 0)
    }

    /**
     * The match against typeString is exact and case-sensitive, so "Promotion" falls back to
     * REGULAR.
     */
    private fun String?.safeType(): LessonType {
        if (this == null) {
            return LessonType.REGULAR
        }
        return LessonType.values().find { type -> type.typeString == this }
            ?: LessonType.REGULAR
    }
}
