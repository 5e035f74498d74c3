/*
 * Implements ProfileStudentFeatureRequest by sending profile-student requests to other features:
 * messenger, settings, auth, talks, lead generation, school payment and profile core. Query
 * methods return the feature APIs' values or Rx streams unchanged. The open methods use different
 * MvpRouter modes: navigateTo pushes a screen, openDialog shows a dialog, and newScreenFromRoot
 * and navigateToOrNewRootTab rebuild from the root or a tab. The class keeps no state beyond its
 * injected dependencies.
 */
package velbeno.words.domain.mediator

import com.velbeno.talks.TalksFeatureApi

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.auth.AuthFeatureApi
import velbeno.words.auth.ui.auth.login.AuthLoginScreen
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.ui.selectlevel.SelectKnowledgeLevelScreen
import velbeno.words.messenger.MessengerFeatureApi
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.domain.user.SupportDraftUseCase
import velbeno.words.profilecore.CoreProfileFeatureApi
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen
import velbeno.words.punchsocial.ui.meprofile.PunchMeProfileScreen
import velbeno.words.schoolpayment.SchoolPaymentFeatureApi
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentScreen
import velbeno.words.settings.SettingsFeatureApi
import velbeno.words.settings.ui.notifications.NotificationsSettingsScreen
import velbeno.words.ui.settingmain.SettingMainScreen

class ProfileStudentFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val settingsFeatureApi: SettingsFeatureApi,
    private val supportDraftUseCase: SupportDraftUseCase,
    private val messengerFeatureRequest: MessengerFeatureRequest,
    private val authFeatureApi: AuthFeatureApi,
    private val talksFeatureApi: TalksFeatureApi,
    private val profileCoreApi: CoreProfileFeatureApi,
    private val messengerFeatureApi: MessengerFeatureApi,
    private val leadgenFeatureApi: LeadGenerationFeatureApi,
    private val schoolPaymentFeatureApi: SchoolPaymentFeatureApi
) :
    ProfileStudentFeatureRequest {

    override fun hasChatWithUser(userId: Long) = messengerFeatureApi.hasChatWithUser(userId)

    /**
     * Returns a Provider rather than an Unwidget, so the caller decides when to create the
     * feedback unwidget.
     */
    override fun getFeedbackUnwidgetProvider(): Provider<out Unwidget<*>> {
        return profileCoreApi.getFeedbackUnwidget()
    }

    override fun isReminderNotificationsEnabled() =
        settingsFeatureApi.isReminderNotificationsEnabled()


    override fun checkIfCanEditProfile(): Observable<Boolean> {
        return messengerFeatureApi.checkIfCanEditProfile()
    }

    /**
     * isTalks only chooses the flow type and keeps the same productId; for example, (42, true)
     * gives PaymentFlow.Talks(42) and (42, false) gives PaymentFlow.Default(42). The dialog is
     * opened with an explicit false second argument.
     */
    override fun openSchoolPaymentScreen(productId: Long, isTalks : Boolean) {
        val mode = SchoolPaymentLaunchMode(
            if (isTalks) PaymentFlow.Talks(productId) else PaymentFlow.Default(productId)
        )

        router.openDialog(SchoolPaymentScreen(mode),false)
    }

    override fun openLeadgenFlow() {
        router.navigateTo(leadgenFeatureApi.leadGenerationScreen)
    }

    /**
     * ChatRoomArg takes an Int, so toInt() keeps only the low 32 bits of userId; for example,
     * 4294967297L becomes 1. The second argument to openChat is true.
     */
    override fun openChatWithUser(userId: Long) {
        messengerFeatureRequest.openChat(ChatRoomArg(userId.toInt()), true)
    }

    /**
     * The draft message is saved before the support chat screen is created, so it is stored by the
     * time the chat opens from the root.
     */
    override fun openChatWithSupport(message: String) {
        supportDraftUseCase.saveSupportMessage(message, true)
        // -11 is the support chat room
        router.newScreenFromRoot(JoinedChatScreen(-11))
    }

    override fun openAuthLoginScreen() {
        router.navigateTo(AuthLoginScreen)
    }

    override fun openSelectEnglishLevelScreen(productId: Long) {
        router.navigateTo(SelectKnowledgeLevelScreen(productId))
    }

    override fun openNotificationsSettingsScreen() {
        router.navigateTo(NotificationsSettingsScreen)
    }

    override fun openSettingsScreen() {
        router.navigateTo(SettingMainScreen)
    }

    override fun openMeJoinedProfile() {
        router.navigateToOrNewRootTab(PunchMeProfileScreen)
    }

    /**
     * The Completable from AuthFeatureApi is returned as is, and the caller subscribes to it.
     */
    override fun logout(): Completable = authFeatureApi.logout()

    override fun openTalksScreen() {
        talksFeatureApi.openTalksShowcaseScreen()
    }

    /**
     * Unlike openSchoolPaymentScreen, this always uses the Talks flow and calls openDialog without
     * a second argument, so the router's default applies.
     */
    override fun openTalksPayment(productId: Long) {
        router.openDialog(SchoolPaymentScreen(SchoolPaymentLaunchMode(PaymentFlow.Talks(productId))))
    }

    override fun openBonusDescriptionDialog() {
        router.openDialog(schoolPaymentFeatureApi.getBonusInfoDialog())
    }
}
