/*
 * Connects the feed block to its layout, its view holder and its VideoBlockInfo data type, using
 * the base unwidget's producer.
 */
package com.velbeno.selfstudy_video.ui.unwidget

import android.view.View

import com.velbeno.selfstudy_video.R

import javax.inject.Inject

import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.syncable.NewSyncableBlockUnwidget
import velbeno.words.sync_api.ui.FeedSyncableState

class SelfStudyVideoUnwidget @Inject constructor()
    : NewSyncableBlockUnwidget<SelfStudyVideoProducer, VideoBlockInfo>() {

    override fun layoutId(): Int = R.layout.item_self_study_video

    /**
     * The producer comes from the base class and is shared with the holder for its clicks.
     */
    override fun createVH(view: View): BaseVH<FeedSyncableState<VideoBlockInfo>> = SelfStudyVideoVH(view, producer)

    override fun getDataType(): Class<VideoBlockInfo> = VideoBlockInfo::class.java
}
