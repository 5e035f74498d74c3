/*
 * Uploads an open-answer photo as multipart form data, deletes an uploaded file by its remote id,
 * and builds the address an uploaded file is read from. The file is read inside fromCallable, so
 * no work happens until subscription, and it runs on the caller's scheduler.
 */
package com.velbeno.vimbox_hw.domain

import android.content.Context
import android.net.Uri
import com.velbeno.vimbox_hw.data.VimboxHWApi
import com.velbeno.vimbox_hw.data.model.OpenAnswerUploadFileResponse
import com.velbeno.vimbox_hw.di.NetworkModule
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The files of open answers on the lesson server: a photo uploaded from its uri, deleted, and the address of one uploaded. */
class OpenAnswerFilesRepository @Inject constructor(
    private val api: VimboxHWApi,
    private val context: Context
) {

    fun uploadFile(uri: Uri): Single<OpenAnswerUploadFileResponse> = Single.fromCallable {
        // The whole file is read into memory. A null stream throws inside the callable, so the
        // caller receives it as the Single's error.
        val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // With no type from the content resolver the part is sent as image/jpeg, and with no last
        // path segment it is named photo.jpg.
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        MultipartBody.Part.createFormData("file", uri.lastPathSegment ?: "photo.jpg", RequestBody.create(MediaType.parse(type), bytes))
    }.flatMap { api.uploadOpenAnswerFile(it) }

    fun deleteFile(remoteId: String): Completable = api.deleteOpenAnswerFile(remoteId)

    /**
     * The address is ADULTS_LESSONS_URL plus FILES_PATH plus the id. For example, id 42 ends in
     * mobile/v1/open-answer/files/42.
     */
    fun getImageUri(remoteId: String): Uri = Uri.parse("${NetworkModule.ADULTS_LESSONS_URL}$FILES_PATH$remoteId")

    private companion object {
        const val FILES_PATH = "mobile/v1/open-answer/files/"
    }
}
