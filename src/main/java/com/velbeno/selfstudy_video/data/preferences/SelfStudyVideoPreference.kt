/*
 * Exposes a reactive, persisted preference that holds the list of video items.
 */
package com.velbeno.selfstudy_video.data.preferences

import com.f2prateek.rx.preferences2.Preference
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI

interface SelfStudyVideoPreference {

    val articles : Preference<List<VideoItemUI>>

}
