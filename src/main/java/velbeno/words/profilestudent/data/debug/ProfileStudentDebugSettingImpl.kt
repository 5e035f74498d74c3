/*
 * Holds the debug panel's picks for the student profile and turns them into a TrialInfo and a
 * MobileFlowType. init returns a builder that the debug panel runs to add a trial list, an
 * anonymous switch and a flow list. Their callbacks write trialItem and mobileFlowType, and the
 * getters read them back. useDebugData is not stored here; each access reads it from
 * CoreDebugSettings.
 */
package velbeno.words.profilestudent.data.debug

import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.data.debug.DebugSettingsControl
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.data.debug.SingleSelectionListItem
import velbeno.words.core.data.debug.addSingleSelectionListModule
import velbeno.words.core.data.debug.addSwitch
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.profilestudent.data.model.domain.TrialInfo

/**
 * One shared instance: the trial and the flow picked in the debug panel are what the profile shows
 * while the core "Use debug data" switch is on.
 */
@Singleton
class ProfileStudentDebugSettingImpl @Inject constructor(
    private val coreDebugSettings: CoreDebugSettings
) : ProfileStudentDebugSetting, DebugSettingsInit {

    /**
     * Starts at TrialInfoType.None. The switch changes its isAnonymous in place, while picking a
     * trial replaces the whole item and carries that flag over.
     */
    private var trialItem = TrialInfoItem(TrialInfoType.None)

    override val useDebugData: Boolean
        get() = coreDebugSettings.useDebugData

    /**
     * Built afresh on each read from the picked type, so a change in the panel shows on the next
     * read.
     */
    override val trialInfo: TrialInfo
        get() = when (trialItem.type) {
            // Fixed values for the debug trial: no products, 3 days left for Active, and product
            // id -1, the same no-product id that TrialInfoUseCase uses.
            TrialInfoType.Active -> TrialInfo.Active(false, 3, trialItem.isAnonymous, -1)
            TrialInfoType.Ended -> TrialInfo.Ended(false, trialItem.isAnonymous, -1)
            TrialInfoType.Endless -> TrialInfo.Endless(trialItem.isAnonymous)
            TrialInfoType.None -> TrialInfo.None(trialItem.isAnonymous)
        }

    override var mobileFlowType: MobileFlowType = MobileFlowType.NonNative()
        private set

    /**
     * The flow list maps the picked title back to a flow by its mSTK; a null or unknown title
     * leaves mobileFlowType as it was. In the trial list, an item that is not a TrialInfoItem is
     * ignored.
     */
    override fun init(): MutableList<DebugSettingsControl>.() -> Unit = {
        addSingleSelectionListModule("Trial", TrialInfoType.values().map { TrialInfoItem(it) }, trialItem.title) {
            (it as? TrialInfoItem)?.let { item -> trialItem = item.copy(isAnonymous = trialItem.isAnonymous) }
        }
        addSwitch("Trial: anonymous", trialItem.isAnonymous) { trialItem.isAnonymous = it }
        val flows = listOf(MobileFlowType.NonNative(), MobileFlowType.Native(), MobileFlowType.Premium(), MobileFlowType.Talks())
        addSingleSelectionListModule("Product flow", flows.map { SingleSelectionListItem(it.mSTK) }, mobileFlowType.mSTK) { item ->
            flows.firstOrNull { it.mSTK == item?.title }?.let { mobileFlowType = it }
        }
    }
}
