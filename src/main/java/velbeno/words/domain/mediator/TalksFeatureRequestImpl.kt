/*
 * Connects the talks feature to the rest of the app by implementing TalksFeatureRequest on top of
 * injected use cases, feature APIs and the router. Queries read cached school products and profile
 * data, either once or as Observables, while the open methods navigate through MvpRouter or the
 * messenger. Lead generation widget status is translated into TalksWidgetData, and payment is
 * gated on whether the user is anonymous. The class holds no state beyond its injected
 * dependencies, so its methods can be called in any order.
 */
package velbeno.words.domain.mediator

import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.data.model.ui.TalksWidgetData
import com.velbeno.talks.domain.TalksNotificationsAdapter
import com.velbeno.talks.ui.call.TalksSearchScreen
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.enabledfeatures.TalksSaleType
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.data.model.TalksWidgetStatus
import velbeno.words.leadgeneration.ui.products.ProductDescriptionScreen
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentScreen
import velbeno.words.settings.SettingsFeatureApi
import velbeno.words.settings.ui.notifications.NotificationsSettingsScreen

class TalksFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val userMobileProfileInfoUseCase: UserMobileProfileInfoUseCase,
    private val schoolProductsInfo: SchoolProductsInfoUseCase,
    private val leadGenerationModuleApi: LeadGenerationFeatureApi,
    private val mobileFeatureRequest: MessengerFeatureRequest,
    private val settingsFeatureApi: SettingsFeatureApi,
    private val checkAnonymousUseCase: VelbenoCheckAnonymousUseCase
) : TalksFeatureRequest {

    /**
     * Decided from the cached school info alone: true if at least one product has isTalks set,
     * false for an empty product list.
     */
    override fun isTalksEnabled(): Boolean {
        val schoolInfoData = schoolProductsInfo.velbenoUserInfoV2FromCache()
        return schoolInfoData.products.any { it.isTalks }
    }

    /**
     * Emits the name each time the cached profile observable emits, dropping every other profile
     * field.
     */
    override fun getUsername(): Observable<String> {
        return userMobileProfileInfoUseCase.createCacheObservable()
            .map { it.name }
    }

    override fun openTechSupport() {
        // -11 is the tech support chat room
        mobileFeatureRequest.openChat(ChatRoomArg(-11), true)
    }

    override fun openSearch() {
        router.navigateTo(TalksSearchScreen())
    }

    override fun observeTalksFeedWidgetInfo(): Observable<TalksWidgetData> {
        return leadGenerationModuleApi.observeTalksFeedWidgetInfo()
            .map {
                // This when has no else branch, so a new TalksWidgetStatus subtype stops this from
                // compiling until it is mapped. HasProduct sets both flags with an unknown sale
                // type, Hide clears both, and Showcase sets only the first flag and passes its own
                // sale type through.
                when (it) {
                    TalksWidgetStatus.HasProduct -> TalksWidgetData(
                        true,
                        true,
                        TalksSaleType.unknown
                    )
                    TalksWidgetStatus.Hide -> TalksWidgetData(false, false, TalksSaleType.unknown)
                    is TalksWidgetStatus.Showcase -> TalksWidgetData(true, false, it.type)
                }
            }
    }

    override fun observeSchoolProductsInfo(): Observable<SchoolProductsInfo> {
        return schoolProductsInfo.observeSchoolInfoV2FromCache()
    }

    override fun openPaymentScreen(talksProductId: Long) {
        // Anonymous users get the talks product description instead of the payment dialog, and
        // talksProductId is ignored on that path.
        if (checkAnonymousUseCase()) {
            router.navigateTo(ProductDescriptionScreen(ProductType.Adult.Talks(true)))
        } else {
            router.openDialog(
                SchoolPaymentScreen(
                    SchoolPaymentLaunchMode(
                        PaymentFlow.Talks(talksProductId)
                    )
                )
            )
        }
    }

    /**
     * A new adapter is built on each call, and it reads the notification setting from
     * settingsFeatureApi on every query rather than keeping a copy.
     */
    override fun notificationAdapter(): TalksNotificationsAdapter {
        return object : TalksNotificationsAdapter {
            override fun isSchoolNotificationsEnabled() =
                settingsFeatureApi.isSchoolNotificationsEnabled()

            override fun openNotificationScreen() {
                router.navigateTo(NotificationsSettingsScreen)
            }
        }
    }
}
