/*
 * Serves the feature's API: it hands out the injected widget providers as they are, builds the
 * offline wordset screen and runs the words update.
 */
package velbeno.words.mywords

import com.github.terrakok.cicerone.Screen
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.mywords.domain.sync.UpdateWordsUseCase
import velbeno.words.mywords.domain.sync.training.FinishTrainingCategorySyncContract
import velbeno.words.mywords.ui.catalog.RecommendationsDataUnwidget
import velbeno.words.mywords.ui.feedblock.LearningWordsUnwidget
import velbeno.words.mywords.ui.offline.OfflineWordsetScreen
import velbeno.words.sync_api.domain.lastSuccessSyncTime

/**
 * The update is deferred, so the last sync time is read when the Completable is subscribed, not
 * when it is built. A missing time is passed on as null.
 */
class MyWordsFeatureApiImpl @Inject constructor(
    override val learningWordsUnwidget: Provider<LearningWordsUnwidget>,
    override val recommendationsDataUnwidget: Provider<RecommendationsDataUnwidget>,
    private val updateWordsUseCase: UpdateWordsUseCase,
    private val dictionarySyncContract: FinishTrainingCategorySyncContract
) : MyWordsFeatureApi {

    /**
     * Each call creates a new screen object for the given id.
     */
    override fun getOfflineWordsetScreen(wordsetId: Int): Screen = OfflineWordsetScreen(wordsetId)

    /** My words changed on the server since the last sync of my words (all of them before the first). */
    override fun updateWordsetAndWordsData(): Completable =
        Completable.defer { updateWordsUseCase(dictionarySyncContract.lastSuccessSyncTime()?.let { Date(it) }) }
}
