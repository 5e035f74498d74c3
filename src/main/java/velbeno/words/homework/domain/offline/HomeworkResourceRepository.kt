package velbeno.words.homework.domain.offline

import com.google.gson.Gson
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import com.velbeno.vimbox_hw.data.offline.OfflineCachePathResolver
import com.velbeno.vimbox_hw.data.offline.OfflineCacheStorage
import com.velbeno.vimbox_hw.data.offline.model.realm.OfflineCacheCategory
import com.velbeno.vimbox_hw.data.offline.model.realm.OfflineCacheItem
import com.velbeno.vimbox_hw.domain.offline.HomeworkIdFactory
import com.velbeno.vimbox_hw.domain.offline.VimboxHwMediaRepository
import com.velbeno.vimbox_hw.domain.offline.VimboxHwResourceRepository
import com.velbeno.vimbox_hw.data.model.StepContent
import com.velbeno.vimbox_hw.ui.renderer.vm.VMediaItem
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.utils.ReusableClosable
import velbeno.words.core.data.network.NetworkState
import velbeno.words.homework.data.model.network.VimboxHomeworkResponse
import velbeno.words.homework.domain.HomeworkApi

/**
 * The student's homework list and each homework's step plan: from the server while online, kept in
 * the offline cache as they came, and read from there while offline. Offline with nothing kept,
 * the Maybe completes empty.
 */
@Singleton
class HomeworkResourceRepository @Inject internal constructor(
    private val storage: ReusableClosable<OfflineCacheStorage>,
    private val stepRepository: VimboxHwResourceRepository,
    private val mediaRepository: VimboxHwMediaRepository,
    private val homeworkApi: HomeworkApi,
    private val networkState: NetworkState,
    private val pathResolver: OfflineCachePathResolver,
    private val gson: Gson,
    private val idFactory: HomeworkIdFactory,
    private val offlineCacheManager: OfflineCacheManager
) {

    /** A page of the list; the first page is kept for offline use when [store] is set. */
    fun getHomeworkList(limit: Int, offset: Int, store: Boolean): Maybe<VimboxHomeworkResponse> =
        Maybe.fromCallable {
            val listId = idFactory.buildHwListId()
            if (networkState.isOnline()) {
                val response = homeworkApi.getVimboxHomework(limit, offset).blockingGet()
                if (store && offset == 0) put(listId, gson.toJson(response).toByteArray())
                response
            } else if (offset == 0) {
                read(listId)?.let { gson.fromJson(String(it), VimboxHomeworkResponse::class.java) }
            } else {
                null
            }
        }

    /** Starts (or goes on with) a homework: its plan of steps. */
    fun getHomework(lessonId: String, lessonRevId: String): Maybe<StartHomeWorkResponse> =
        Maybe.fromCallable {
            val itemId = idFactory.buildHwItemId(lessonId, lessonRevId)
            val raw = if (networkState.isOnline()) {
                homeworkApi.startHomeworkRaw(lessonId, lessonRevId).blockingGet().bytes().also { put(itemId, it) }
            } else {
                read(itemId)
            }
            raw?.let { gson.fromJson(String(it), StartHomeWorkResponse::class.java) }
        }

    /** A step of a homework: online asked for and kept under the homework's cache item, offline read from there. */
    fun getStepContent(stepUUID: String, lessonId: String, lessonRevId: String): Maybe<StepContent> =
        stepRepository.getStepContent(stepUUID, idFactory.buildHwItemId(lessonId, lessonRevId))

    /** Keeps a step's picture or sound for offline use; videos are played from the network only. */
    fun cacheMedia(stepUUID: String, media: VMediaItem): Completable = when (media.type) {
        VMediaItem.Type.IMAGE -> mediaRepository.getStepImage(stepUUID, media.resourceId).ignoreElement()
        VMediaItem.Type.AUDIO -> mediaRepository.getStepAudio(stepUUID, media.resourceId).ignoreElement()
        VMediaItem.Type.VIDEO -> Completable.complete()
    }

    private fun put(id: String, raw: ByteArray) = storage.use { storage ->
        val root = storage.getOrCreateRootCategory()
        val category = storage.putCategory(OfflineCacheCategory(HOMEWORK_CATEGORY, root))
        storage.putCacheItem(OfflineCacheItem(id, raw, category = category))
    }

    private fun read(id: String): ByteArray? = storage.use { storage ->
        storage.getCacheItems(id = id).firstOrNull()?.rawData
    }

    private companion object {
        const val HOMEWORK_CATEGORY = "homework"
    }
}
