package velbeno.words.profilestudent.data.debug

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.profilestudent.data.model.domain.TrialInfo

/**
 * The debug panel's overrides of the profile: when [useDebugData] is on, the trial and the product
 * state shown are these instead of the real ones.
 */
interface ProfileStudentDebugSetting {
    val useDebugData: Boolean
    val trialInfo: TrialInfo
    val mobileFlowType: MobileFlowType
}
