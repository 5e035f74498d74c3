/*
 * Converts a video item list to and from a JSON string with the supplied Gson, so the preference
 * can store it as text.
 */
package com.velbeno.selfstudy_video.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import java.lang.reflect.Type

class VideoItemConverter(private val gson: Gson) : Preference.Converter<List<VideoItemUI>> {

    /**
     * Captures the full generic List element type, which a plain class literal would lose to
     * erasure.
     */
    val type: Type = object : TypeToken<List<VideoItemUI>>() {}.type

    override fun deserialize(serialized: String): List<VideoItemUI> {
        return gson.fromJson<List<VideoItemUI>>(serialized, type)
    }

    override fun serialize(value: List<VideoItemUI>): String {
        return gson.toJson(value)
    }

}
