/*
 * Carries out main-screen actions by handing each one to a collaborator. Lock-screen state lives
 * in device preferences. Launch counting and popup display go to PopupChecker. Referral sharing
 * passes the referral link from cached user info to the social controller.
 */
package velbeno.words.domain.main

import javax.inject.Inject
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.data.preferences.DevicePreference
import velbeno.words.data.preferences.UserPreferences
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.ui.popupupdate.PopupChecker

class MainInteractorImpl @Inject constructor(
    val userPreferences: UserPreferences,
    val devicePreference: DevicePreference,
    private val schoolProductsInfo: SchoolProductsInfoUseCase,
    private val userSocialController: UserSocialController,
    private val popupChecker: PopupChecker
) : MainInteractor {

    override fun isLockScreenEnabled(): Boolean {
        return devicePreference.isLockScreenEnabled
    }

    override fun disableLockScreen() {
        // Only switches the lock screen off; MainInteractor has no method to switch it back on.
        devicePreference.isLockScreenEnabled = false
    }

    override fun incrementLaunchCounter() {
        popupChecker.incrementPopup()
    }

    override fun showPopup() {
        popupChecker.checkPopup()
    }

    override fun shareReferralGift() {
        userSocialController.shareReferralLink(
            schoolProductsInfo.velbenoUserInfoV2FromCache().referral.link
        )
    }
}
