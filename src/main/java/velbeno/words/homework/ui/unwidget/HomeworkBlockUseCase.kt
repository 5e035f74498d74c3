/*
 * Supplies HomeworkBlockInfo for the homework block, working with the sync manager under
 * HomeworkCountSyncCategory. When the debug flag is on, the cached value is a fixed
 * HomeworkBlockInfo built from eight sample plans. Otherwise it is the saved steps of the last
 * unfinished homework, read from preferences as an observable. hasCache and createCacheObservable
 * check the same two sources, so they agree on when cached data exists.
 */
package velbeno.words.homework.ui.unwidget

import com.velbeno.vimbox_hw.data.model.Emphasis
import com.velbeno.vimbox_hw.data.model.Plan
import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.homework.data.preferences.HomeworkPreferences
import velbeno.words.homework.domain.HomeworkCountSyncCategory
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase

class HomeworkBlockUseCase @Inject constructor(
        syncManager: CategorySyncManager,
        private val homeworkPreferences: HomeworkPreferences,
        private val debugPanelSettings: CoreDebugSettings
) : BaseSyncDataUseCase<HomeworkBlockInfo>(syncManager) {

    override fun hasCache(): Boolean {
        // A cache is reported when the preference has been set or when debug data is enabled,
        // matching the two branches below.
        return homeworkPreferences.stepsForLastUnfinishedHomework.isSet || debugPanelSettings.useDebugData
    }

    override fun createCacheObservable(): Observable<HomeworkBlockInfo> {
        // Debug data takes priority even when the preference already holds saved steps.
        return if (debugPanelSettings.useDebugData) {
            Observable
                    .just(
                            HomeworkBlockInfo(
                                    HomeworkEntity("", "", null),
                                    StartHomeWorkResponse(plan = testData)
                            )
                    )
        } else {
            homeworkPreferences.stepsForLastUnfinishedHomework.asObservable()
        }
    }

    override fun getCategory(): SyncCategory {
        return HomeworkCountSyncCategory
    }

    /**
     * The property initialiser runs during construction, so the list is ready before
     * createCacheObservable reads it even though it is declared below. It holds eight plans, each
     * with a different emphasis, and their first and third arguments rise together from 10 and 1f
     * to 80 and 8f.
     */
    private val testData = listOf(
            Plan(
                    10,
                    Emphasis.READING,
                    1f
            ),
            Plan(
                    20,
                    Emphasis.GRAMMAR,
                    2f
            ),
            Plan(
                    30,
                    Emphasis.PRONUNCIATION,
                    3f
            ),
            Plan(
                    40,
                    Emphasis.LISTENING,
                    4f
            ),
            Plan(
                    50,
                    Emphasis.SPELLING,
                    5f
            ),
            Plan(
                    60,
                    Emphasis.SPEAKING,
                    6f
            ),
            Plan(
                    70,
                    Emphasis.WRITING,
                    7f
            ),
            Plan(
                    80,
                    Emphasis.VOCABULARY,
                    8f
            )
    )
}
