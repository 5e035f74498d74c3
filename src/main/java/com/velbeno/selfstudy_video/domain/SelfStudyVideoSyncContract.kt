/*
 * Ties self-study video sync together: DefaultSyncContract receives the sync-metadata preferences,
 * and this subclass supplies the category, the injected job and the settings.
 */
package com.velbeno.selfstudy_video.domain

import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.di.qualifiers.ForSyncMetadata
import velbeno.words.sync_api.domain.DefaultSyncContract

@Singleton
class SelfStudyVideoSyncContract @Inject constructor(
  @ForSyncMetadata
  storagePreferences: RxSharedPreferences,
  private val job: SelfStudyVideoSyncJob
) : DefaultSyncContract<SelfStudyVideoSyncCategory>(storagePreferences) {

  override val category: SelfStudyVideoSyncCategory = SelfStudyVideoSyncCategory

  override fun getSyncJob(): SelfStudyVideoSyncJob = job

  /**
   * Builds new settings on each call, which is harmless because they hold no state.
   */
  override fun getSyncSettings(): SelfStudyVideoSyncSettings = SelfStudyVideoSyncSettings()

}
