package velbeno.words.selfstudy.ui.course.listen.widget.speechtotext

/**
 * Получатель распознанной фразы; errorCode — код ошибки SpeechRecognizer
 */
interface RecognitionCallback {
    fun onResult(phrase: String)
    fun onError(errorCode: Int)
}
