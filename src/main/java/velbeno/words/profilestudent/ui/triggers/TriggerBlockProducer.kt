/*
 * Drives the trigger block's data and clicks. observeData takes each trigger emission from the use
 * case, swaps it for generated debug data when the debug panel asks for it, maps it to display
 * states and emits the result as a list. A startWith source is placed before the use-case
 * emissions. The click methods are called from the view holders built by TriggerBlockUnwidget.
 * They open screens through the feature request, hide a trigger through the visibility use case,
 * or open support chat.
 */
package velbeno.words.profilestudent.ui.triggers

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ext.toObservable
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting
import velbeno.words.profilestudent.data.debug.debugData
import velbeno.words.profilestudent.data.model.ui.triggers.TriggerState
import velbeno.words.profilestudent.domain.triggers.TriggersUseCase
import velbeno.words.profilestudent.domain.triggers.TriggersVisibilityUseCase

class TriggerBlockProducer @Inject constructor(
        private val debugPanelSettings: ProfileStudentDebugSetting,
        private val triggersUseCase: TriggersUseCase,
        private val mapper: TriggerStateMapper,
        private val triggersVisibilityUseCase: TriggersVisibilityUseCase,
        private val featureRequest: ProfileStudentFeatureRequest) : UnwidgetProducer {

    override fun observeData(): Observable<List<Any>> {
        // Each emission passes through both maps in order: the debug swap first, then the mapper,
        // so debug data is mapped the same way as real triggers.
        return triggersUseCase()
                .map {
                    // Debug panel can replace the real triggers with generated ones
                    if (debugPanelSettings.useDebugData) {
                        // The setting is read again on every emission, so switching it changes
                        // only later emissions; while it is on, the incoming value is dropped.
                        debugData(debugPanelSettings.mobileFlowType)
                    } else {
                        it
                    }
                }
                .map { mapper.map(it).cast<List<Any>>() }
                .startWith(listOf<Any>().toObservable())
    }

    /**
     * Only the five listed states navigate. ProductLowBalance and OverdueCredit open the payment
     * screen with false, TalksEmptyBalance opens it with true, and any other state does nothing.
     */
    fun onActionClicked(item: TriggerState) {
        when (item) {
            is TriggerState.StudyingRequested -> featureRequest.openLeadgenFlow()
            is TriggerState.NeedEnglishLevel -> featureRequest.openSelectEnglishLevelScreen(item.productId)
            is TriggerState.ProductLowBalance -> featureRequest.openSchoolPaymentScreen(item.productId, false)
            is TriggerState.TalksEmptyBalance -> featureRequest.openSchoolPaymentScreen(item.productId, true)
            is TriggerState.OverdueCredit -> featureRequest.openSchoolPaymentScreen(item.productId, false)
            else -> Unit
        }
    }

    fun onCloseClicked(item: TriggerState) {
        // Both productId and visibilityKey go to the visibility use case; this method does not
        // touch the emitted list itself.
        triggersVisibilityUseCase.hideTrigger(item.productId, item.visibilityKey)
    }

    fun clickStartChat() {
        // In this document only the installment-overdue holder is given a callback that reaches
        // this method.
        featureRequest.openChatWithSupport("")
    }
}
