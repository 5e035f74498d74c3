/*
 * Reacts to the result screen. On the first attach it logs the results event. It then pushes the
 * result data and a list of the other videos in the same category to the view. Clicks either open
 * another lesson or go back to the category showcase through the router.
 */
package com.velbeno.selfstudy_video.ui.result

import com.velbeno.selfstudy_video.domain.ResultParams
import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.adapter.LastCategoryItem
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import com.velbeno.selfstudy_video.ui.lesson.SelfStudyStartLessonScreen
import com.velbeno.selfstudy_video.ui.showcase.SelfStudyVideoShowcaseScreen
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics
import javax.inject.Inject
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter

class SelfStudyVideoResultPresenter @Inject constructor(
    private val params: ResultParams,
    private val router: MvpRouter,
    private val analytics: SelfStudyVideoAnalytics
) : MvpBasePresenter<SelfStudyVideoResultView>() {

    /**
     * Runs once per presenter, not on every re-attach; the queued view commands cover later
     * re-attaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.onResults()
        viewState.updateState(params)
        // Other videos of the category, without the finished one, followed by the category link
        viewState.updateVideos(
            params.param.category.videos
                .filter { it.lessonId != params.param.videoItemUI.lessonId } +
                    LastCategoryItem)
    }

    /**
     * Logs the clicked id with the source "results", then opens the lesson with the same category
     * as the finished video.
     */
    fun onVideoClick(videoItemUI: VideoItemUI) {
        analytics.onLessonClicked(videoItemUI.id, "results")
        router.navigateTo(SelfStudyStartLessonScreen(SelfStudyVideoParam(videoItemUI, params.param.category)))
    }

    fun onCategoryClick() {
        router.navigateTo(SelfStudyVideoShowcaseScreen)
    }
}
