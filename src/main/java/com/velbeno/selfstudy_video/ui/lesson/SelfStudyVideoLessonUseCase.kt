/*
 * Wraps the API call that starts a video lesson, passing both lesson IDs through unchanged and
 * returning its Single for the presenter to subscribe to.
 */
package com.velbeno.selfstudy_video.ui.lesson

import com.velbeno.selfstudy_video.network.SelfStudyVideoApi
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse

import io.reactivex.Single

import javax.inject.Inject

class SelfStudyVideoLessonUseCase @Inject constructor(private val api: SelfStudyVideoApi) {

    fun startLesson(lessonId: String, lessonRevId: String): Single<StartHomeWorkResponse> =
        api.startVideoLesson(lessonId, lessonRevId)
}
