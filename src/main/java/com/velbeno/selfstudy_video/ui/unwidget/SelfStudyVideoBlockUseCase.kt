/*
 * Supplies the video list for the feed block through the shared sync base class. The data comes
 * either from a hard-coded debug list or from the stored articles preference, chosen by a debug
 * setting. Sync is tied to SelfStudyVideoSyncCategory.
 */
package com.velbeno.selfstudy_video.ui.unwidget

import com.velbeno.selfstudy_video.data.preferences.SelfStudyVideoPreference
import com.velbeno.selfstudy_video.domain.SelfStudyVideoSyncCategory
import com.velbeno.selfstudy_video.ui.adapter.LangLevel
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.util.ext.toObservable
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase

class SelfStudyVideoBlockUseCase @Inject constructor(
        syncManager: CategorySyncManager,
        private val prefs: SelfStudyVideoPreference,
        private val debugPanelSettings: CoreDebugSettings
) : BaseSyncDataUseCase<List<VideoItemUI>>(syncManager) {

    /**
     * Two sample items, returned only while debug data is switched on.
     */
    private val testData  = listOf(
            VideoItemUI(0,"","","Test", "https://memepedia.ru/wp-content/uploads/2017/06/morgayuschiy-paren-mem.png","16:00", 923, LangLevel(5, "Intermediate")),
            VideoItemUI(0,"","","Test2", "https://memepedia.ru/wp-content/uploads/2017/06/morgayuschiy-paren-asdasdasdasdasdasd.png","87:34", 34234, LangLevel(7, "Intermediate"))
    )

    override fun getCategory(): SyncCategory = SelfStudyVideoSyncCategory

    /**
     * Turning on debug data makes the use case report a cache even when no articles have been
     * stored.
     */
    override fun hasCache(): Boolean = prefs.articles.isSet || debugPanelSettings.useDebugData

    override fun createCacheObservable(): Observable<List<VideoItemUI>> {
        // The debug list takes precedence over stored data whenever the flag is on.
        return if (debugPanelSettings.useDebugData)
            testData.toObservable()
        else
            prefs.articles.asObservable()
    }
}
