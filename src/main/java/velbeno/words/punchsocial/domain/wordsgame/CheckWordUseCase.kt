/*
 * Checks typed text against the word game rules off the main thread: it reads the cached messages,
 * strips the text to Latin letters and spaces, then runs the validator chain on both.
 */
package velbeno.words.punchsocial.domain.wordsgame

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import velbeno.words.messenger.data.firebase.MessageCache

class CheckWordUseCase @Inject constructor(
    private val messagesCache: MessageCache,
    private val validator: WordGameInputValidator
) {

    private val textCleaner = TextCleaner()

    operator fun invoke(text: String): Single<ValidationResult> {
        // The cache is read only on subscription, on the computation scheduler.
        return Single.fromCallable {
            messagesCache.messages
        }.map {
            val word = preprocess(text)
            validator.test(word, it)
        }.subscribeOn(Schedulers.computation())
    }

    private fun preprocess(text: String): String {
        return textCleaner.invoke(text)
    }

}
