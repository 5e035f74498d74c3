/*
 * Turns a pair of story and practice responses into the flat, mixed list of view models the
 * stories screen shows. Stories come first, each mapped to one Story subtype chosen from paid
 * status, subscription, newness and completeness. A NoTopic marker follows them, then one
 * SimilarPractices block when any practices exist. The per-subtype builders copy the same response
 * fields and share helpers for the level icon and the subtitle string, which joins the level name
 * with either a minute count or the score.
 */
package velbeno.words.selfstudy_practice.ui.stories

import javax.inject.Inject

import androidx.annotation.DrawableRes

import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.data.models.resp.PracticeResp
import velbeno.words.selfstudy_practice.data.models.resp.StoryResp
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.data.models.ui.SimilarPractices
import velbeno.words.selfstudy_practice.data.models.ui.Story
import velbeno.words.selfstudy_practice.ui.common.NoTopic
import velbeno.words.selfstudy_practice.ui.practices.PracticesMapper

class StoriesMapper @Inject constructor(
    private val resourceAdapter: AndroidResourceAdapter,
    private val practicesMapper: PracticesMapper
) {

    /**
     * Output order is fixed: all stories, then NoTopic, then at most one SimilarPractices. With no
     * stories and no practices the result is just NoTopic.
     */
    fun mapToModelsForView(
        resp: Pair<List<StoryResp>, List<PracticeResp>>,
        hasSubscription: Boolean): List<Any> {

        val modelsForView = mutableListOf<Any>()

        modelsForView.addAll(mapStoriesToModelsForView(resp.first, hasSubscription))
        modelsForView.add(NoTopic)
        if (resp.second.isNotEmpty()) {
            // Only Practice items from the practices mapper are kept, so the nested block holds
            // nothing else that mapper may emit.
            val similarPracticesForView = practicesMapper.mapToModelsForView(resp.second)
                .filterIsInstance<Practice>()
            modelsForView.add(SimilarPractices(similarPracticesForView))
        }

        return modelsForView
    }

    private fun mapStoriesToModelsForView(
        resp: List<StoryResp>,
        hasSubscription: Boolean
    ): List<Any> {

        val modelsForView = mutableListOf<Any>()
        resp.forEach {
            // Branches are tried in order, so a paid story is always shown as Paid when there is
            // no subscription, even if it is new or complete. A new story is shown as New whatever
            // its progress.
            when {
                it.isPaid && !hasSubscription -> modelsForView.add(getPaidStory(it))
                it.isNew -> {
                    modelsForView.add(getNewStory(it))
                }
                // toInt truncates: 0.5 becomes 0 and ends up as Old, 99.9 becomes 99 and counts as
                // in progress, and exactly 100.0 is caught by the next branch.
                it.completeness.toInt() in 1..99 -> modelsForView.add(getInProgressStory(it))
                it.completeness == 100.0 -> modelsForView.add(getCompletedStory(it))
                else -> modelsForView.add(getOldStory(it))
            }
        }
        return modelsForView
    }

    private fun getOldStory(storyResp: StoryResp): Story.Old =
        Story.Old(
            id = storyResp.id,
            name = storyResp.name,
            levelSign = getResId(storyResp.level.value),
            levelDurationDesc = getDuration(storyResp),
            imageUrl = storyResp.preview.url,
            description = storyResp.desc,
            practiceId = storyResp.collectionId,
            progress = storyResp.completeness
        )

    private fun getPaidStory(storyResp: StoryResp): Story.Paid =
        Story.Paid(
            id = storyResp.id,
            name = storyResp.name,
            levelSign = getResId(storyResp.level.value),
            levelDurationDesc = getDuration(storyResp),
            imageUrl = storyResp.preview.url,
            description = storyResp.desc,
            practiceId = storyResp.collectionId,
            progress = storyResp.completeness
        )

    /**
     * Unlike the other subtypes, a finished story's subtitle shows the score instead of the
     * duration.
     */
    private fun getCompletedStory(storyResp: StoryResp): Story.Finished =
        Story.Finished(
            id = storyResp.id,
            name = storyResp.name,
            levelSign = getResId(storyResp.level.value),
            levelDurationDesc = getScore(storyResp),
            imageUrl = storyResp.preview.url,
            description = storyResp.desc,
            practiceId = storyResp.collectionId,
            progress = storyResp.completeness
        )

    private fun getNewStory(storyResp: StoryResp): Story.New =
        Story.New(
            id = storyResp.id,
            name = storyResp.name,
            levelSign = getResId(storyResp.level.value),
            levelDurationDesc = getDuration(storyResp),
            imageUrl = storyResp.preview.url,
            description = storyResp.desc,
            practiceId = storyResp.collectionId,
            progress = storyResp.completeness
        )

    private fun getInProgressStory(storyResp: StoryResp): Story.InProgress =
        Story.InProgress(
            id = storyResp.id,
            name = storyResp.name,
            levelSign = getResId(storyResp.level.value),
            levelDurationDesc = getDuration(storyResp),
            imageUrl = storyResp.preview.url,
            progress = storyResp.completeness,
            description = storyResp.desc,
            practiceId = storyResp.collectionId
        )


    private fun getScore(storyResp: StoryResp): String {
        // Joins the level name and the score with a middle dot separator, for example level name A
        // and score 80 give "A · 80".
        return storyResp.level.name + " \u00B7 " + storyResp.score
    }

    private fun getDuration(storyResp: StoryResp): String {
        // The count comes from getTime, followed by the short minute label from resources.
        return storyResp.level.name + " \u00B7 " +
                getTime(storyResp.duration) + " " + resourceAdapter.getText(R.string.minute_short)
    }

    /**
     * Integer division by 60 with a floor of 1: 150 gives 2, while 45 gives 0 and is raised to 1.
     * Any negative value is also raised to 1.
     */
    private fun getTime(duration: Long): Long {

        val time = duration / 60
        return if (time <= 0) 1 else time
    }

    @DrawableRes
    private fun getResId(level: Int): Int {
        return when {
            level in 1..40 -> {
                R.drawable.ic_level_low
            }

            level in 50..60 -> {
                R.drawable.ic_level_mid
            }

            else -> {
                R.drawable.ic_level_hight
            }
        }
    }
}
