package velbeno.words.messenger.domain.chat.inputs

import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import velbeno.words.messenger.data.network.MessengerApi

/**
 * Translates what the user typed into English before it is sent (the source language is detected).
 * [cancel] drops a translation still on its way.
 */
class TranslateTextUseCasel @Inject constructor(
    private val api: MessengerApi
) {
    private val cancels = PublishSubject.create<Unit>()

    operator fun invoke(text: String): Single<String> =
        api.doTranslate(text, SOURCE_AUTO, TARGET_LANGUAGE)
            .map { it.text }
            .takeUntil(cancels.firstOrError())

    fun cancel() {
        cancels.onNext(Unit)
    }

    private companion object {
        const val SOURCE_AUTO = "auto"
        const val TARGET_LANGUAGE = "en"
    }
}
