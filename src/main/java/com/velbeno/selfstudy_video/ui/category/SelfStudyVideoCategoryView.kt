/*
 * Declares the commands the category screen accepts, and Moxy strategies decide which commands are
 * kept and replayed when a view reattaches.
 */
package com.velbeno.selfstudy_video.ui.category

import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface SelfStudyVideoCategoryView: MvpView, MoxyProgressIndicator {

    @AddToEndSingle
    fun bindCategory(categoryUI: VideoCategoryUI)

    /**
     * Shares the "content" tag with showError, so only the latest list or the latest error is kept
     * for replay.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun render(items: List<Any>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showError(throwable: Throwable)
}
