package velbeno.words.punchsocial.domain.user

import android.content.Context
import android.net.Uri
import dagger.Reusable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import velbeno.words.core.data.network.asValue
import velbeno.words.core.util.ext.saveFileToAppDir
import velbeno.words.punchsocial.data.network.PunchApi

private const val JOINED_PROFILE_TEMP_FILE_NAME = "joined_profile_temp_file_name"

/**
 * Update user avatar
 */
@Reusable
class UpdateAvatarUseCase @Inject constructor(
        private val context: Context,
        private val punchApi: PunchApi
) {

    /**
     * Copies the image at [data] into the app dir, uploads it as the avatar and returns the new avatar url
     */
    operator fun invoke(data: Uri): Single<String> {
        val imagePath = getAvatarRealPath(data)
        val file = File(imagePath)
        // getType returns null for an unknown type; that is reported as an error through the
        // returned Single.
        val mimeType = context.contentResolver.getType(data)
                ?: return Single.error(IllegalStateException("Unknown MIME type for $data"))
        val body = RequestBody.create(MediaType.parse(mimeType), file)
        val avatar = MultipartBody.Part.createFormData("file", file.name, body)
        // The temporary copy is deleted only after a successful upload; on error it stays on disk.
        return punchApi.uploadImage(avatar)
                .asValue()
                .doOnSuccess { file.delete() }
                .map { it.avatarUrl }
    }

    fun getAvatarRealPath(data: Uri): String {
        return context.saveFileToAppDir(data) {
            // Every call targets this same file name in the app data dir.
            applicationInfo.dataDir + File.separator + JOINED_PROFILE_TEMP_FILE_NAME
        } ?: ""
    }

}
