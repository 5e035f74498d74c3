/*
 * Turns the video list from the use case into the block's UI data and handles the block's user
 * actions. Sync states flow in through the base producer and pass through mapSyncableState. That
 * step turns a successful load with no videos into a None state. The view holder calls the click
 * and show methods, which log analytics and move to the lesson or showcase screens through the
 * router.
 */
package com.velbeno.selfstudy_video.ui.unwidget

import com.velbeno.selfstudy_video.domain.SelfStudyVideoParam
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import com.velbeno.selfstudy_video.ui.lesson.SelfStudyStartLessonScreen
import com.velbeno.selfstudy_video.ui.showcase.SelfStudyVideoShowcaseScreen
import com.velbeno.selfstudy_video.util.analytics.SelfStudyVideoAnalytics

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.syncable.FeedSyncableProducer
import velbeno.words.sync_api.ui.FeedSyncableState

class SelfStudyVideoProducer @Inject constructor(
        selfStudyVideoBlockUseCase: SelfStudyVideoBlockUseCase,
        private val router: MvpRouter,
        private val analytics: SelfStudyVideoAnalytics

) : FeedSyncableProducer<List<VideoItemUI>, VideoBlockInfo>(selfStudyVideoBlockUseCase) {

    override fun mapData(syncData: List<VideoItemUI>): VideoBlockInfo {
        return VideoBlockInfo(syncData)
    }

    override fun getUiDataType(): Class<VideoBlockInfo> = VideoBlockInfo::class.java

    /**
     * A Success with an empty video list becomes None, so an empty result is not handed on as
     * content; every other state passes through unchanged.
     */
    override fun mapSyncableState(syncData: FeedSyncableState<VideoBlockInfo>): FeedSyncableState<VideoBlockInfo> =
        if (syncData is FeedSyncableState.Success && syncData.data.videos.isEmpty())
            FeedSyncableState.None(uiDataType)
        else
            syncData

    fun onVideoClick(videoItemUI: VideoItemUI, videos: List<VideoItemUI>) {
        // Logs the video's id with "feed" as the source before navigating.
        analytics.onLessonClicked(videoItemUI.id, "feed")
        // The clicked video's surrounding list is wrapped in a category with three empty strings,
        // so the lesson screen receives the sibling videos without real category details.
        router.navigateTo(SelfStudyStartLessonScreen(SelfStudyVideoParam(videoItemUI, VideoCategoryUI("", "", "",videos))))
    }

    /**
     * Goes to the same screen as showAll but does not log onOpenShowcase.
     */
    fun onCategoryClick() {
        router.navigateTo(SelfStudyVideoShowcaseScreen)
    }

    fun showAll() {
        analytics.onOpenShowcase()
        router.navigateTo(SelfStudyVideoShowcaseScreen)
    }

    /**
     * Called on every content bind, so it can log more than once for one visible block.
     */
    fun onShowUnwidget() {
        analytics.onSelfStudyVideoShowed()
    }


}
