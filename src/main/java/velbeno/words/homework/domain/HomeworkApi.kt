/*
 * Declares the homework network operations: a count of new homework, starting a lesson that
 * returns a raw response body, and paged homework lists from two sources.
 */
package velbeno.words.homework.domain

import io.reactivex.Single
import okhttp3.ResponseBody
import velbeno.words.homework.data.model.network.HomeworkCountResponse
import velbeno.words.homework.data.model.network.VimboxHomeworkResponse

interface HomeworkApi {
    fun newHomeworkCount(): Single<HomeworkCountResponse>
    fun startHomeworkRaw(lessonId: String, lessonRevId: String): Single<ResponseBody>
    fun getVimboxHomework(limit: Int, offset: Int): Single<VimboxHomeworkResponse>
    fun getEbookHomework(limit: Int, offset: Int): Single<VimboxHomeworkResponse>
}
