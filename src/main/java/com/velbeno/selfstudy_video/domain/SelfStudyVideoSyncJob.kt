/*
 * Fetches recommendations from SelfStudyVideoApi, converts lesson items to UI models with toUi,
 * and saves the list to prefs.articles, all as one Completable.
 */
package com.velbeno.selfstudy_video.domain

import com.velbeno.selfstudy_video.data.preferences.SelfStudyVideoPreference
import com.velbeno.selfstudy_video.network.SelfStudyVideoApi
import com.velbeno.selfstudy_video.util.toUi
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

class SelfStudyVideoSyncJob @Inject constructor(
  private val api: SelfStudyVideoApi,
  internal val prefs: SelfStudyVideoPreference
) : BaseCategorySyncJob<SelfStudyVideoSyncCategory>() {

  override val category: SelfStudyVideoSyncCategory = SelfStudyVideoSyncCategory

  /**
   * Missing lessons or items give a null list that is still written, and items whose toUi yields
   * null are dropped; onErrorComplete swallows any request or write error, so the job always
   * completes.
   */
  override fun createSyncCompletable(): Completable = api.getRecommendations()
    .map { response ->
      response.lessons?.items?.mapNotNull { it.toUi() }
    }
    .flatMapCompletable { list ->
      Completable.fromCallable {
        prefs.articles.set(list)
      }
    }
    .onErrorComplete()

}
