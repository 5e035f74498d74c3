/*
 * Commands the result presenter can send to its view. Because both use AddToEndSingle, only the
 * latest call of each is kept for replay.
 */
package com.velbeno.selfstudy_video.ui.result

import com.velbeno.selfstudy_video.domain.ResultParams
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface SelfStudyVideoResultView : MvpView {
    @AddToEndSingle
    fun updateState(params: ResultParams)

    @AddToEndSingle
    fun updateVideos(values: List<Any>)
}
