package velbeno.words.homework.domain.offline

import com.velbeno.vimbox_hw.domain.VimboxWordsetApi
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.renderer.vm.VComposite
import com.velbeno.vimbox_hw.ui.renderer.vm.VChoiceImage
import com.velbeno.vimbox_hw.ui.renderer.vm.VItem
import com.velbeno.vimbox_hw.ui.renderer.vm.VMediaItem
import com.velbeno.vimbox_hw.ui.renderer.vm.TagProcessor
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.homework.data.model.network.VimboxHomeworkEntity

/**
 * Fills the homework offline cache: of the student's latest homework list, the ones the caching
 * strategy picks are kept with their plans, the content of their steps and the steps' pictures and
 * sounds (found by drawing each step with the tag processor).
 */
class HomeworkCacheSynchronizer @Inject constructor(
    private val resourceRepository: HomeworkResourceRepository,
    private val cachingStrategy: OfflineCachingStrategy<VimboxHomeworkEntity>,
    private val tagProcessor: TagProcessor,
    private val accountManager: TempAccountManager,
    @Suppress("unused") private val wordsetApi: VimboxWordsetApi
) {

    /** The homeworks kept for offline use: the strategy's pick of the latest list (the kept one while offline). */
    val homeworksSyncList: List<VimboxHomeworkEntity>
        get() = resourceRepository.getHomeworkList(LIST_LIMIT, 0, true).blockingGet()
            ?.let { cachingStrategy.selectForCaching(it.items) }
            .orEmpty()

    fun synchronize(): Completable = Completable.fromAction {
        if (accountManager.userId == null) return@fromAction
        homeworksSyncList.forEach { homework ->
            val lessonId = homework.lessonId ?: return@forEach
            val lessonRevId = homework.lessonRevId ?: return@forEach
            val start = resourceRepository.getHomework(lessonId, lessonRevId).blockingGet() ?: return@forEach
            start.plan.forEach { plan ->
                val content = resourceRepository.getStepContent(plan.stepUUID, lessonId, lessonRevId).blockingGet()
                    ?: return@forEach
                val step = tagProcessor.process(content.content, plan.emphasis, content.id, start.wordsetId, start.lessonLevel)
                mediaOf(step).forEach { resourceRepository.cacheMedia(plan.stepUUID, it).blockingAwait() }
            }
        }
    }

    private fun mediaOf(item: VItem): List<VMediaItem> = when (item) {
        is VChoiceImage -> item.options
        is VMediaItem -> listOf(item)
        is VComposite -> item.items.flatMap(::mediaOf)
        else -> emptyList()
    }

    private companion object {
        const val LIST_LIMIT = 20
    }
}
