/*
 * Emits the trial block as a list of zero or one TrialState: once on subscription, and again each
 * time a products sync ends. Each emission reads the trial info at that moment, from the debug
 * panel when it says so, maps it, and for an anonymous user replaces a single action button with
 * two.
 */
package velbeno.words.profilestudent.ui.trial

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting
import velbeno.words.profilestudent.data.model.ui.multiproduct.ActionButtonData
import velbeno.words.profilestudent.data.model.ui.trial.TrialState
import velbeno.words.profilestudent.domain.TrialInfoUseCase
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.profilestudent.domain.triggers.TrialStatusMapper
import velbeno.words.sync_api.data.isTerminated
import velbeno.words.sync_api.domain.CategorySyncManager

/**
 * The trial block, worked out again after each products sync (which also brings the
 * subscription). An anonymous user is offered to sign up or to log in instead of the one button.
 */
class TrialProducer @Inject constructor(
    private val trialInfoUseCase: TrialInfoUseCase,
    private val trialStatusMapper: TrialStatusMapper,
    private val debugPanelSettings: ProfileStudentDebugSetting,
    private val checkAnonymousUseCase: VelbenoCheckAnonymousUseCase,
    private val syncManager: CategorySyncManager
) : UnwidgetProducer {

    /**
     * Only syncs in a terminated status count. Each trigger becomes Unit so that the last map sees
     * no sync data, and startWith gives the first list without waiting for a sync.
     */
    override fun observeData(): Observable<List<Any>> =
        syncManager.subscribeToCategorySyncStatus(ProductsSyncCategory)
            .filter { it.isTerminated() }
            .map { Unit }
            .startWith(Unit)
            .map<List<Any>> { listOfNotNull(currentState()) }

    private fun currentState(): TrialState? {
        val info = if (debugPanelSettings.useDebugData) debugPanelSettings.trialInfo else trialInfoUseCase.currentState()
        // A null from the mapper means no block, so listOfNotNull emits an empty list.
        val state = trialStatusMapper.apply(info) ?: return null
        // The state is returned unchanged unless the user is anonymous and the state has exactly
        // one action button.
        if (!checkAnonymousUseCase() || state.actionInfo !is ActionButtonData.SingleActionButtonData) return state
        // Active and End get TwoActionsButtonData with its default arguments. Endless is returned
        // as it is, even for an anonymous user.
        return when (state) {
            is TrialState.Active -> state.copy(actionData = ActionButtonData.TwoActionsButtonData())
            is TrialState.End -> state.copy(actionData = ActionButtonData.TwoActionsButtonData())
            is TrialState.Endless -> state
        }
    }
}
