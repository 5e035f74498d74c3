/*
 * Implements HomeworkMediaProvider by passing each id straight to VimboxHWApi. Images come back as
 * a list of resources and audio as a single resource.
 */
package com.velbeno.vimbox_hw.data

import com.velbeno.vimbox_hw.data.model.AudioResource
import com.velbeno.vimbox_hw.data.model.ImageResource
import com.velbeno.vimbox_hw.domain.HomeworkMediaProvider
import io.reactivex.Single
import javax.inject.Inject

/** A step's media as the homework server describes them. */
class VimboxHwMediaProvider @Inject constructor(
    private val api: VimboxHWApi
) : HomeworkMediaProvider {

    override fun getImage(id: String): Single<List<ImageResource>> = api.getImage(id)

    override fun getAudio(id: String): Single<AudioResource> = api.getAudio(id)
}
