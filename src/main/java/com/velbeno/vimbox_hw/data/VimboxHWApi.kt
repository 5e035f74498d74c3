package com.velbeno.vimbox_hw.data

import com.velbeno.vimbox_hw.data.model.AudioResource
import com.velbeno.vimbox_hw.data.model.ImageResource
import com.velbeno.vimbox_hw.data.model.OpenAnswerUploadFileResponse
import com.velbeno.vimbox_hw.data.model.StepContent
import com.velbeno.vimbox_hw.data.model.VideoResource

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Both calls POST to the same step URL with the same form fields and differ only in how the
 * response body is returned.
 */
interface VimboxHWApi {
    @POST("mobile/v1/steps/{stepUUID}")
    @FormUrlEncoded
    fun getStepContent(
        @Path("stepUUID") stepUUID: String,
        @Field("studentId") studentId: String,
        @Field("last") last: String
    ): Single<StepContent>

    /**
     * Returns the body unparsed as ResponseBody instead of mapping it to StepContent.
     */
    @POST("mobile/v1/steps/{stepUUID}")
    @FormUrlEncoded
    fun getStepContentRaw(
        @Path("stepUUID") stepUUID: String,
        @Field("studentId") studentId: String,
        @Field("last") last: String
    ): Single<ResponseBody>

    /** The sizes of a step's image, by its id in the step. */
    @GET("mobile/v1/images/{imageId}")
    fun getImage(@Path("imageId") imageId: String): Single<List<ImageResource>>

    /** A step's audio, by its id in the step. */
    @GET("mobile/v1/audios/{audioId}")
    fun getAudio(@Path("audioId") audioId: String): Single<AudioResource>

    /** A step's video (a file in several resolutions, or a YouTube video), by its id in the step. */
    @GET("mobile/v1/videos/{videoId}")
    fun getVideo(@Path("videoId") videoId: String): Single<VideoResource>

    /** Uploads a file of an open answer (a photo of the solution). */
    @Multipart
    @POST("mobile/v1/open-answer/files")
    fun uploadOpenAnswerFile(@Part file: MultipartBody.Part): Single<OpenAnswerUploadFileResponse>

    /** Deletes a file of an open answer, by its id on the server. */
    @DELETE("mobile/v1/open-answer/files/{uuid}")
    fun deleteOpenAnswerFile(@Path("uuid") uuid: String): Completable
}
