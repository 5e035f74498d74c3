/*
 * Keeps the video item list as one JSON string in a private shared-preferences file. The reactive
 * preference wrapping it is built lazily on first access. clear wipes every key in that file, not
 * only the video list.
 */
package com.velbeno.selfstudy_video.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import javax.inject.Inject
import velbeno.words.core.data.network.gson.createGsonForApi

class SelfStudyVideoPreferenceImpl @Inject constructor(

    var context: Context

) : SelfStudyVideoPreference {

    private var gson = createGsonForApi()

    companion object {
        const val PREFS_NAME = "com.velbeno.selfstudy_video"
        const val KEY_VIDEOS = "KEY_VIDEOS"
    }

    private val rxSharedPreferences = RxSharedPreferences.create(
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    /**
     * When the key is missing, this reads as an empty list; values round-trip through
     * VideoItemConverter.
     */
    override val articles: Preference<List<VideoItemUI>> by lazy {
        rxSharedPreferences
                .getObject<List<VideoItemUI>>(KEY_VIDEOS, ArrayList(), VideoItemConverter(gson))
    }

    fun clear() {
        rxSharedPreferences.clear()
    }


}
