/*
 * Routes each homework request to one of two backend APIs, based on the platform stored in the
 * preferences. The platform is read on every call, so a change takes effect at the next request
 * without rebuilding this object.
 */
package velbeno.words.homework.domain

import com.velbeno.vimbox_hw.data.preferences.VimboxPreferences
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.homework.data.model.network.HomeworkCountResponse
import velbeno.words.homework.data.model.network.VimboxHomeworkResponse
import velbeno.words.homework.data.network.AdultsHomeworkApi
import velbeno.words.homework.data.network.KidsHomeworkApi

class HomeworkApiImpl @Inject constructor(
    private val vimboxPreferences: VimboxPreferences,
    private val kidsHomeworkApi: KidsHomeworkApi,
    private val adultsHomeworkApi: AdultsHomeworkApi
) : HomeworkApi {

    /**
     * This `when` has no else branch and covers both platform values, so adding a new enum
     * constant stops these expressions from compiling until it is routed.
     */
    override fun getVimboxHomework(limit: Int, offset: Int): Single<VimboxHomeworkResponse> =
        when (vimboxPreferences.platform) {
            VimboxPlatform.SKYSMART -> kidsHomeworkApi.getVimboxHomework(limit, offset)
            VimboxPlatform.ADULTS -> adultsHomeworkApi.getVimboxHomework(limit, offset)
        }

    override fun newHomeworkCount(): Single<HomeworkCountResponse> =
        when (vimboxPreferences.platform) {
            VimboxPlatform.SKYSMART -> kidsHomeworkApi.newHomeworkCount()
            VimboxPlatform.ADULTS -> adultsHomeworkApi.newHomeworkCount()
        }

    override fun startHomeworkRaw(lessonId: String, lessonRevId: String): Single<ResponseBody> =
        when (vimboxPreferences.platform) {
            VimboxPlatform.SKYSMART -> kidsHomeworkApi.startHomeworkRaw(lessonId, lessonRevId)
            VimboxPlatform.ADULTS -> adultsHomeworkApi.startHomeworkRaw(lessonId, lessonRevId)
        }

    /**
     * Ebook homework ignores the stored platform and is always fetched from the adults API.
     */
    override fun getEbookHomework(limit: Int, offset: Int): Single<VimboxHomeworkResponse> =
        adultsHomeworkApi.getEbookHomework(limit, offset)
}
