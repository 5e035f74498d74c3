/*
 * A self-study sync is one GetSelfStudyEverythingUseCase.loadEverything call, wrapped as a
 * category sync job.
 */
package velbeno.words.selfstudy.domain.sync

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.selfstudy.domain.GetSelfStudyEverythingUseCase
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob

class SelfStudySyncJob @Inject constructor(
    private val syncUseCase: Provider<GetSelfStudyEverythingUseCase>
) : BaseCategorySyncJob<SelfStudySyncCategory>() {

    override val category: SelfStudySyncCategory = SelfStudySyncCategory

    /**
     * The Provider defers getting the use case until a sync Completable is created.
     */
    override fun createSyncCompletable(): Completable = syncUseCase.get().loadEverything()
}
