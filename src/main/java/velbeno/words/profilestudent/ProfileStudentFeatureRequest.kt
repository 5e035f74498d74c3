/*
 * Declares what the student profile needs from outside it: checks on chats, reminders and whether
 * the profile may be edited, the feedback row's provider, navigation to screens and chats, and
 * logout. Most members are navigation calls that return nothing; only checkIfCanEditProfile and
 * logout return Rx streams, which do nothing until the caller subscribes.
 */
package velbeno.words.profilestudent

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Provider

import velbeno.words.core.ui.unwidget.Unwidget

/**
 * What the student profile asks of the host app: its screens, chats, payments and settings.
 */
interface ProfileStudentFeatureRequest {
    fun hasChatWithUser(userId: Long): Boolean
    fun getFeedbackUnwidgetProvider(): Provider<out Unwidget<*>>
    fun isReminderNotificationsEnabled(): Boolean
    fun checkIfCanEditProfile(): Observable<Boolean>
    fun openSchoolPaymentScreen(productId: Long, isPromo: Boolean)
    fun openLeadgenFlow()
    fun openChatWithUser(userId: Long)
    fun openChatWithSupport(message: String)
    fun openAuthLoginScreen()
    fun openSelectEnglishLevelScreen(productId: Long)
    fun openNotificationsSettingsScreen()
    fun openSettingsScreen()
    fun openMeJoinedProfile()
    fun logout(): Completable
    fun openTalksScreen()
    fun openTalksPayment(productId: Long)
    fun openBonusDescriptionDialog()
}
