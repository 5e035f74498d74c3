/*
 * Carries a finished training's outcome as a Parcelable in three variants: by exercise id, by
 * wordset id plus training type, or by training type alone. Each variant writes a new-level flag,
 * its own fields, then a count and that many TrainingWordDelta records. Its Parcel constructor
 * must read in exactly that order, or later values are misread.
 */
package velbeno.words.training.data.model

import android.os.Parcel
import android.os.Parcelable

import velbeno.words.logic.training.MyWordsTrainingType

/**
 * Being sealed, only the three nested subclasses can extend it, so a when over it can be
 * exhaustive.
 */
sealed class ResultTrainingData(): Parcelable {

    abstract val newLevel: Boolean

    abstract val wordsResult: ArrayList<TrainingWordDelta>

    data class ExerciseData(
            override val newLevel: Boolean,
            val exerciseId: Int,
            override val wordsResult: ArrayList<TrainingWordDelta>
    ): ResultTrainingData() {

        // Reads fields in the order writeToParcel writes them; any nonzero int reads back as true.
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt(),
                arrayListOf<TrainingWordDelta>().apply {
                    // The leading int is the list size written by writeToParcel; zero yields an
                    // empty list.
                    repeat(parcel.readInt()) {
                        add(TrainingWordDelta.CREATOR.createFromParcel(parcel))
                    }
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // The flag is stored as 1 or 0, matching the != 0 check on read.
                writeInt(if (newLevel) 1 else 0)
                writeInt(exerciseId)
                // Size goes first so the reader knows how many deltas follow; e.g. three deltas
                // give 3 and then three records.
                writeInt(wordsResult.size)
                wordsResult.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        }

        override fun describeContents(): Int = 0

        // Named CREATOR because Android looks up the Parcelable.Creator by that field name.
        companion object CREATOR : Parcelable.Creator<ExerciseData> {
            override fun createFromParcel(parcel: Parcel): ExerciseData = ExerciseData(parcel)

            override fun newArray(size: Int): Array<ExerciseData?> = arrayOfNulls(size)
        }
    }

    data class WordsetData(
            override val newLevel: Boolean,
            val wordsetId: Int,
            val myWordsTrainingType: MyWordsTrainingType,
            val forgottenWordsBefore: Int,
            override val wordsResult: ArrayList<TrainingWordDelta>
    ): ResultTrainingData(){

        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt(),
                enumValueOf<MyWordsTrainingType>(parcel.readString()!!),
                parcel.readInt(),
                arrayListOf<TrainingWordDelta>().apply {
                    repeat(parcel.readInt()) {
                        add(TrainingWordDelta.CREATOR.createFromParcel(parcel))
                    }
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (newLevel) 1 else 0)
                writeInt(wordsetId)
                // Stored as the enum name, so renaming a constant breaks reading parcels written
                // under the old name.
                writeString(myWordsTrainingType.name)
                writeInt(forgottenWordsBefore)
                writeInt(wordsResult.size)
                wordsResult.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<WordsetData> {
            override fun createFromParcel(parcel: Parcel): WordsetData = WordsetData(parcel)

            override fun newArray(size: Int): Array<WordsetData?> = arrayOfNulls(size)
        }
    }

    /**
     * Same layout as WordsetData minus the wordset id, so the two parcel formats are not
     * interchangeable.
     */
    data class WordsData(
            override val newLevel: Boolean,
            val myWordsTrainingType: MyWordsTrainingType,
            val forgottenWordsBefore: Int,
            override val wordsResult: ArrayList<TrainingWordDelta>
    ): ResultTrainingData(){

        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                enumValueOf<MyWordsTrainingType>(parcel.readString()!!),
                parcel.readInt(),
                arrayListOf<TrainingWordDelta>().apply {
                    repeat(parcel.readInt()) {
                        add(TrainingWordDelta.CREATOR.createFromParcel(parcel))
                    }
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (newLevel) 1 else 0)
                writeString(myWordsTrainingType.name)
                writeInt(forgottenWordsBefore)
                writeInt(wordsResult.size)
                wordsResult.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<WordsData> {
            override fun createFromParcel(parcel: Parcel): WordsData = WordsData(parcel)

            override fun newArray(size: Int): Array<WordsData?> = arrayOfNulls(size)
        }
    }
}
