/*
 * Wraps one lesson exercise as a type string plus one nullable data field for each mechanic.
 * mechanicType turns the string into a SelfStudyMechanicType, and getDataByType then picks the
 * matching field as a Parcelable. Parceling writes the type string and then all fifteen mechanic
 * fields, nulls included, in one fixed order. CREATOR reads them back by position, so the
 * constructor's parameter order, the list in writeToParcel and the reads in CREATOR must change
 * together.
 */
package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Одно упражнение урока: тип механики (SelfStudyMechanicType.type) и данные этой механики в поле с
 * тем же именем.
 */
data class Exercise(
    @SerializedName("type") val type: String?,
    @SerializedName("anagram") val anagram: Anagram?,
    @SerializedName("findPairs") val findPairs: FindPairs?,
    @SerializedName("listenPrintTranslate") val listenPrintTranslate: ListenPrintTranslate?,
    @SerializedName("listenSpeak") val listenSpeak: ListenSpeak?,
    @SerializedName("listenTapImageTranslate") val listenTapImageTranslate: ListenTapImageTranslate?,
    @SerializedName("listenTapSequenceTranslate") val listenTapSequenceTranslate: ListenTapSequenceTranslate?,
    @SerializedName("listenTapTranslate") val listenTapTranslate: ListenTapTranslate?,
    @SerializedName("sentencePrintTranslate") val sentencePrintTranslate: SentencePrintTranslate?,
    @SerializedName("sentenceSpeakTranslate") val sentenceSpeakTranslate: SentenceSpeakTranslate?,
    @SerializedName("sentenceTapSequenceTranslate") val sentenceTapSequenceTranslate: SentenceTapSequenceTranslate?,
    @SerializedName("sentenceTapTranslate") val sentenceTapTranslate: SentenceTapTranslate?,
    @SerializedName("tinderWords") val tinderWords: TinderWords?,
    @SerializedName("wordPrintTranslate") val wordPrintTranslate: WordPrintTranslate?,
    @SerializedName("wordTapImageTranslate") val wordTapImageTranslate: WordTapImageTranslate?,
    @SerializedName("wordTapTranslate") val wordTapTranslate: WordTapTranslate?
) : Parcelable {

    /**
     * Null for a type this app does not know.
     */
    val mechanicType: SelfStudyMechanicType?
        get() = SelfStudyMechanicType.values().firstOrNull { it.type == type }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // writeParcelable stores each object's class name ahead of its content, or a null marker
        // for an absent mechanic, which readParcelable later turns back into null.
        listOf(
            anagram, findPairs, listenPrintTranslate, listenSpeak, listenTapImageTranslate,
            listenTapSequenceTranslate, listenTapTranslate, sentencePrintTranslate, sentenceSpeakTranslate,
            sentenceTapSequenceTranslate, sentenceTapTranslate, tinderWords, wordPrintTranslate,
            wordTapImageTranslate, wordTapTranslate
        ).forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Exercise> = object : Parcelable.Creator<Exercise> {
            override fun createFromParcel(source: Parcel): Exercise {
                // This loader resolves the class names written by writeParcelable; an extra or
                // missing read would shift every later value into the wrong constructor parameter.
                val loader = Exercise::class.java.classLoader
                // Read back in the order writeToParcel writes them.
                return Exercise(
                    source.readString(),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader),
                    source.readParcelable(loader)
                )
            }

            override fun newArray(size: Int): Array<Exercise?> = arrayOfNulls(size)
        }
    }
}

/**
 * Returns the field for the requested type without checking it against this exercise's own type
 * string, so asking for FIND_PAIRS on an anagram exercise yields null unless the JSON also filled
 * findPairs. Because this when is an expression with no else branch, adding a
 * SelfStudyMechanicType constant stops this from compiling until a branch is added here.
 */
fun Exercise.getDataByType(type: SelfStudyMechanicType): Parcelable? = when (type) {
	SelfStudyMechanicType.ANAGRAM,
		->
		anagram
	SelfStudyMechanicType.FIND_PAIRS,
		->
		findPairs
	SelfStudyMechanicType.LISTEN_PRINT_TRANSLATE,
		->
		listenPrintTranslate
	SelfStudyMechanicType.LISTEN_SPEAK,
		->
		listenSpeak
	SelfStudyMechanicType.LISTEN_TAP_IMAGE_TRANSLATE,
		->
		listenTapImageTranslate
	SelfStudyMechanicType.LISTEN_TAP_SEQUENCE_TRANSLATE,
		->
		listenTapSequenceTranslate
	SelfStudyMechanicType.LISTEN_TAP_TRANSLATE,
		->
		listenTapTranslate
	SelfStudyMechanicType.SENTENCE_PRINT_TRANSLATE,
		->
		sentencePrintTranslate
	SelfStudyMechanicType.SENTENCE_SPEAK_TRANSLATE,
		->
		sentenceSpeakTranslate
	SelfStudyMechanicType.SENTENCE_TAP_SEQUENCE_TRANSLATE,
		->
		sentenceTapSequenceTranslate
	SelfStudyMechanicType.SENTENCE_TAP_TRANSLATE,
		->
		sentenceTapTranslate
	SelfStudyMechanicType.TINDER_WORDS,
		->
		tinderWords
	SelfStudyMechanicType.WORD_PRINT_TRANSLATE,
		->
		wordPrintTranslate
	SelfStudyMechanicType.WORD_TAP_IMAGE_TRANSLATE,
		->
		wordTapImageTranslate
	SelfStudyMechanicType.WORD_TAP_TRANSLATE,
		->
		wordTapTranslate
}
