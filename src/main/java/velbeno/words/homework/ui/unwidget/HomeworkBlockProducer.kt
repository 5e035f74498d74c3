/*
 * Passes homework block data from the use case to the UI and opens screens from the block. mapData
 * returns the data unchanged, while mapSyncableState turns a successful load without a homework
 * entity into the None state. Both navigation methods do nothing when the entity is null.
 */
package velbeno.words.homework.ui.unwidget

import com.velbeno.vimbox_hw.data.model.Plan
import com.velbeno.vimbox_hw.ui.screens.homework.VimboxHomeworkScreen
import javax.inject.Inject
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.syncable.FeedSyncableProducer
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkExerciseListScreen
import velbeno.words.sync_api.ui.FeedSyncableState

class HomeworkBlockProducer @Inject constructor(
        homeworkBlockUseCase: HomeworkBlockUseCase,
        private val mvpRouter: MvpRouter
) : FeedSyncableProducer<HomeworkBlockInfo, HomeworkBlockInfo>(homeworkBlockUseCase) {

    override fun getUiDataType() = HomeworkBlockInfo::class.java

    override fun mapData(syncData: HomeworkBlockInfo): HomeworkBlockInfo {
        return syncData
    }

    /**
     * The UI receives None instead of a Success whose entity is null; every other state passes
     * through as is.
     */
    override fun mapSyncableState(syncData: FeedSyncableState<HomeworkBlockInfo>): FeedSyncableState<HomeworkBlockInfo> {
        return if (syncData is FeedSyncableState.Success
                && syncData.data.homeworkEntity == null
        ) {
            FeedSyncableState.None(getUiDataType())
        } else {
            syncData
        }
    }

    /**
     * Opens the exercise list for the whole homework and passes along the entity and its start
     * response.
     */
    fun showAllSteps(homeworkBlockInfo: HomeworkBlockInfo) {
        if (homeworkBlockInfo.homeworkEntity != null) {
            mvpRouter.navigateTo(HomeWorkExerciseListScreen(
                    homeworkBlockInfo.homeworkEntity,
                    homeworkBlockInfo.response
            ))
        }
    }

    fun openStep(homeworkBlockInfo: HomeworkBlockInfo, plan: Plan) {
        val plans = homeworkBlockInfo.response
        val entity = homeworkBlockInfo.homeworkEntity
        if (entity != null) {
            // Requires the entity to carry both lessonId and lessonRevId, since `!!` throws if
            // either is null. The full response is passed with the chosen plan's stepUUID so the
            // screen can start at that step.
            mvpRouter.navigateTo(
                    VimboxHomeworkScreen(
                            entity.lessonId!!,
                            entity.lessonRevId!!,
                            plans,
                            plan.stepUUID
                    )
            )
        }
    }
}
