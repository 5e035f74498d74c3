package velbeno.words.messenger.domain.message

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import velbeno.words.messenger.data.models.ResourceUploadIntentionBody
import velbeno.words.messenger.data.models.ResourceUploadIntentionResponse
import velbeno.words.messenger.data.network.MessengerApi

/**
 * Uploads a picture for the chat: the resource service gives a signed upload form, the file goes
 * to the storage with it, and the service then tells the picture's address.
 */
class UploadImageToAmazonUseCase @Inject constructor(
    private val context: Context,
    private val api: MessengerApi
) {
    /** An uploaded picture: its name and where it is. */
    data class UploadedImage(val name: String, val url: String)

    operator fun invoke(data: Uri): Single<UploadedImage> = Single.defer {
        val bytes = context.contentResolver.openInputStream(data)!!.use { it.readBytes() }
        val name = data.lastPathSegment ?: "image.jpg"
        val body = ResourceUploadIntentionBody(name, bytes.size.toLong(), context.contentResolver.getType(data) ?: "image/jpeg")
        api.resourceUploadIntention(body)
            .flatMap { form ->
                api.uploadToAmazon(form.url, uploadForm(form, body.type, name, bytes))
                    .andThen(api.uploadSuccess(form.resourceId))
            }
            .map { UploadedImage(it.title ?: name, it.file) }
    }

    private fun uploadForm(form: ResourceUploadIntentionResponse, type: String, name: String, bytes: ByteArray): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("key", form.key)
            .addFormDataPart("acl", form.acl)
            .addFormDataPart("AWSAccessKeyId", form.accessKeyId)
            .addFormDataPart("Policy", form.policy)
            .addFormDataPart("Signature", form.signature)
            .addFormDataPart("Content-Type", type)
            .addFormDataPart("file", name, RequestBody.create(MediaType.parse(type), bytes))
            .build()
}
