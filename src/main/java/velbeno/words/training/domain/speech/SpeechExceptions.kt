package velbeno.words.training.domain.speech

/** The recogniser failed; [errorCode] is one of SpeechRecognizer's ERROR_ codes. */
class RecognitionErrorException(val errorCode: Int) : Exception("Speech recognition error $errorCode")

/** The device has no speech recognition service. */
class RecognitionNotAvailableException : Exception("Speech recognition is not available")

/** The recogniser heard no words at all for the card's word. */
class SpellFailedException : Exception("Nothing was recognised")
