/*
 * Contract for main-screen actions: lock screen, launch counting, popups and referral sharing.
 */
package velbeno.words.domain.main

interface MainInteractor {
    fun isLockScreenEnabled(): Boolean
    fun disableLockScreen()

    fun incrementLaunchCounter()

    fun showPopup()

    fun shareReferralGift()
}
