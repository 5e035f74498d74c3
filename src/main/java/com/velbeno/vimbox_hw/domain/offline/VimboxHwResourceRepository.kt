package com.velbeno.vimbox_hw.domain.offline

import com.google.gson.Gson
import com.velbeno.vimbox_hw.data.VimboxHWApi
import com.velbeno.vimbox_hw.data.model.StepContent
import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage
import com.velbeno.vimbox_hw.data.offline.model.realm.OfflineCacheItem
import com.velbeno.vimbox_hw.stub.TempAccountManager
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.network.NetworkState

/**
 * The content of a homework's steps, kept in the offline cache as the server sent it, under the
 * cached homework it belongs to.
 */
@Singleton
class VimboxHwResourceRepository @Inject constructor(
    private val storage: ReusableClosable<OfflineCacheStorage>,
    private val api: VimboxHWApi,
    private val accountManager: TempAccountManager,
    private val networkState: NetworkState,
    private val idFactory: HomeworkIdFactory,
    private val gson: Gson
) {

    /**
     * Online, the step is asked for and kept (linked to the homework's cache item when that one is
     * cached); offline, the kept copy is read. Completes empty when offline with nothing kept.
     */
    fun getStepContent(stepUUID: String, homeworkItemId: String): Maybe<StepContent> =
        Maybe.fromCallable {
            val stepId = idFactory.buildHwStepId(stepUUID)
            if (networkState.isOnline()) {
                val raw = api.getStepContentRaw(stepUUID, accountManager.getUserId(), "0").blockingGet().bytes()
                storage.use { it.putStep(stepId, homeworkItemId, raw) }
                gson.fromJson(String(raw), StepContent::class.java)
            } else {
                storage.use { it.getCacheItems(id = stepId).firstOrNull()?.let { item -> gson.fromJson(String(item.rawData), StepContent::class.java) } }
            }
        }

    private fun OfflineCacheStorage.putStep(stepId: String, homeworkItemId: String, raw: ByteArray) {
        val homeworkItem = getCacheItems(id = homeworkItemId).firstOrNull() ?: return
        val step = putCacheItem(OfflineCacheItem(stepId, raw, category = homeworkItem.category))
        if (homeworkItem.children.none { it.id == stepId }) {
            updateManagedItems { homeworkItem.children.add(step) }
        }
    }
}
