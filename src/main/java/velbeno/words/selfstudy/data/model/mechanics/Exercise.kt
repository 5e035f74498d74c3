package velbeno.words.selfstudy.data.model.mechanics

import android.os.Parcelable

/**
 * Returns null when the payload for that type is null. The when has no else branch, so every new
 * SelfStudyMechanicType value needs a branch here.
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
