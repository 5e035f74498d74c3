package com.velbeno.vimbox_hw.domain

import com.velbeno.vimbox_hw.data.model.AudioResource
import com.velbeno.vimbox_hw.data.model.ImageResource
import io.reactivex.Single

/** Where a step's media (images and audio, by their id in the step) are looked up. */
interface HomeworkMediaProvider {

    /** The image's sizes, the first one being the one shown. */
    fun getImage(id: String): Single<List<ImageResource>>

    fun getAudio(id: String): Single<AudioResource>
}
