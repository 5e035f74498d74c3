/*
 * Loads showcase and category data through SelfStudyVideoApi and maps the responses into adapter
 * UI models. getShowcase flattens the category list and maps each entry to a VideoCategoryUI,
 * replacing null fields with empty values. Lessons whose toUi result is null are dropped, and the
 * rest are collected back into a single list. getCategory chooses an endpoint from the type
 * string.
 */
package com.velbeno.selfstudy_video.ui.showcase

import com.velbeno.selfstudy_video.network.SelfStudyVideoApi
import com.velbeno.selfstudy_video.ui.adapter.VideoCategoryUI
import com.velbeno.selfstudy_video.ui.adapter.VideoItemUI
import com.velbeno.selfstudy_video.util.toUi

import io.reactivex.Single

import javax.inject.Inject

class SelfStudyVideoUseCase @Inject constructor(
    private val api: SelfStudyVideoApi
) {
    fun getShowcase(): Single<List<VideoCategoryUI>> =
        api.getShowcase().flattenAsObservable { it }
            .map {
                VideoCategoryUI(
                    id = it.id ?: "",
                    title = it.title ?: "",
                    type = it.type ?: "",
                    videos = it.lessons?.items?.mapNotNull { item -> item.toUi() } ?: listOf()
                )
            }
            .toList()

    fun getCategory(
        id: String,
        type: String,
        offset: Int
    ): Single<List<VideoItemUI>?> {
        // The local api shadows the injected field. Any type other than the two listed, including
        // an empty one, goes to getCategory.
        val api = when (type) {
            "customCategory" -> api.getCustomCategory(
                id,
                offset
            )
            "synthetic" -> api.getSyntheticCategory(id, offset)
            else -> api.getCategory(
                id,
                offset
            )
        }
        // Emits an empty list when lessons or items are absent, as getShowcase does.
        return api.map {
            it.lessons?.items?.mapNotNull { item -> item.toUi() } ?: listOf()
        }
    }
}
