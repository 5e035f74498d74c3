/*
 * Uploads an image and then posts it to a chat as an attachment message with empty text, keeping
 * the last request so that retry can run it again.
 */
package velbeno.words.messenger.domain.message

import android.net.Uri
import dagger.Reusable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.messenger.data.models.ChatRoomArg

@Reusable
class SendImageToChatUseCase @Inject constructor(
        private val sendUseCase: SendMessageUseCase,
        private val uploadImageToAmazon: UploadImageToAmazonUseCase
) {

    private var lastRequest: Triple<ChatRoomArg, Uri, String?>? = null

    fun retry(): Maybe<String> {
        return lastRequest?.let {
            doWork(it.first, it.second, it.third)
        } ?: Maybe.empty()
    }

    operator fun invoke(
            roomArg: ChatRoomArg,
            data: Uri,
            mimeType: String?
    ): Maybe<String> {
        // Stored before the work starts, so retry repeats this request whether it later succeeded
        // or failed.
        lastRequest = Triple(roomArg, data, mimeType)
        return doWork(roomArg, data, mimeType)
    }

    /**
     * Emits the value given to the send callback, and if none arrives within 5 seconds the Maybe
     * completes empty instead of failing.
     */
    private fun doWork(roomArg: ChatRoomArg, data: Uri, mimeType: String?): Maybe<String> =
            uploadImageToAmazon(data)
                .flatMapMaybe { metainfo ->
                    Maybe.create<String> { emmiter ->
                        sendUseCase.invoke(roomArg, "", Attachment(metainfo.name, mimeType, metainfo.url)) { emmiter.onSuccess(it) }
                    }.timeout(5, TimeUnit.SECONDS, Maybe.empty<String>())
                }
}
