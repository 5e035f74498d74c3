/*
 * Turns practice responses into the mixed item list the practices screens display. Each response
 * becomes one of four Practice variants, chosen by its new flag first and then by its
 * completeness. Each list ends with a marker item: a loader or a no-topic button for the paged
 * list, and LastPracticeItem for the main screen. For paging, the caller passes the same mutable
 * list back on every page. The old trailing marker is then swapped for the new items and a fresh
 * marker, and mapToPaginationError swaps that marker for Error.
 */
package velbeno.words.selfstudy_practice.ui.practices

import javax.inject.Inject

import velbeno.words.selfstudy_practice.data.models.resp.PracticeResp
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.ui.common.NoTopic
import velbeno.words.selfstudy_practice.ui.practices.adapter.Error
import velbeno.words.selfstudy_practice.ui.practices.adapter.Loading
import velbeno.words.selfstudy_practice.ui.unwidget.LastPracticeItem

class PracticesMapper @Inject constructor() {

    /**
     * Appends one page to practices in place; with the default arguments it builds a new list for
     * the first page.
     */
    fun mapToModelsForView(
        resp: List<PracticeResp>,
        practices: MutableList<Any> = ArrayList(),
        hasMore: Boolean = false,
        needToAddNoTopicBtn: Boolean = true
    ): List<Any> {

        // удаляем прошлый лоадер и добавляем подгруженные данные
        if (practices.isNotEmpty()) {
            practices.removeLast()
        }

        for (item in resp) {

            // isNew is tested first, so a new practice maps to New whatever its completeness.
            when {
                item.isNew -> practices.add(mapToNewPractice(item))
                // Anything above 0 and below 100 is in progress (99.9 is shown as 99), and only
                // exactly 100.0 is finished.
                item.completeness > 0.0 && item.completeness < 100.0 -> practices.add(
                    mapToProgressPractice(
                        item
                    )
                )
                item.completeness == 100.0 -> practices.add(mapToCompletedPractice(item))
                // A non-new item whose completeness is below 0, above 100 or NaN matches no branch
                // and is left out.
                item.completeness == 0.0 -> practices.add(mapToOldPractice(item))
            }
        }

        // With hasMore false and needToAddNoTopicBtn false, the list ends on its last practice
        // with no marker.
        if (hasMore) {
            practices.add(Loading)
        } else if (!hasMore && needToAddNoTopicBtn) {
            practices.add(NoTopic)
        }
        // The returned list is the same object as practices, so the caller's list is changed too.
        return practices
    }

    /**
     * Precondition: practices must not be empty, because removeLast throws NoSuchElementException
     * on an empty list; its last element, normally the Loading marker, becomes Error.
     */
    fun mapToPaginationError(practices: MutableList<Any>): List<Any> {
        practices.removeLast()
        practices.add(Error)
        return practices
    }

    fun mapPracticesForMainScreen(resp: List<PracticeResp>): List<Any> {
        val practices = mutableListOf<Any>()
        for (item in resp) {

            when {
                item.isNew -> practices.add(mapToNewPractice(item))
                item.completeness > 0.0 && item.completeness < 100.0 -> practices.add(
                    mapToProgressPractice(
                        item
                    )
                )
                item.completeness == 100.0 -> practices.add(mapToCompletedPractice(item))
                item.completeness == 0.0 -> practices.add(mapToOldPractice(item))
            }
        }

        // This method takes no hasMore flag, so it never adds a loader and always ends the list
        // with LastPracticeItem.
        practices.add(LastPracticeItem)
        return practices
    }

    private fun mapToNewPractice(item: PracticeResp) = Practice.New(
        item.id,
        item.preview.url,
        item.name,
        item.lessonsCount,
        item.hasNewLessons,
        item.desc
    )

    private fun mapToProgressPractice(item: PracticeResp) = Practice.InProgress(
        item.id,
        item.preview.url,
        item.name,
        item.lessonsCount,
        item.completeness.toInt(),
        item.hasNewLessons,
        item.desc
    )

    private fun mapToCompletedPractice(item: PracticeResp) = Practice.Finished(
        item.id,
        item.preview.url,
        item.name,
        item.lessonsCount,
        item.hasNewLessons,
        item.desc
    )

    private fun mapToOldPractice(item: PracticeResp) = Practice.Old(
        item.id,
        item.preview.url,
        item.name,
        item.lessonsCount,
        item.hasNewLessons,
        item.desc
    )
}
