package velbeno.words.homework.domain.offline

import javax.inject.Inject
import velbeno.words.homework.data.model.network.VimboxHomeworkEntity

/**
 * Keeps the 10 homeworks given last and the 10 the student worked on last (a homework may be
 * both), newest first.
 */
class Homework10Newest10LatestCachingStrategy @Inject constructor() : OfflineCachingStrategy<VimboxHomeworkEntity> {

    override fun selectForCaching(items: List<VimboxHomeworkEntity>): List<VimboxHomeworkEntity> {
        val newest = items.sortedByDescending { it.createdAt }.take(COUNT)
        val latest = items.filter { it.startedAt != null }
            .sortedByDescending { it.finishedAt ?: it.startedAt }
            .take(COUNT)
        return (newest + latest).distinct()
    }

    private companion object {
        const val COUNT = 10
    }
}
