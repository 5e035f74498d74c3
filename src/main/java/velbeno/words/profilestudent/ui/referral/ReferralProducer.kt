/*
 * Producer of the referral card. On subscription it reads the referral info once and emits either
 * a single ReferralBlock holding the code or an empty list. Share taps log analytics and then
 * share the referral; more taps open the referral screen.
 */
package velbeno.words.profilestudent.ui.referral

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.profilecore.ProfileCoreFeatureRequest
import velbeno.words.profilecore.analytics.ProfileAnalytics
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilestudent.domain.student.SchoolReferralUseCase

/**
 * The invite-a-friend block: shown to a signed-in school user who has a referral link, where the
 * app has the referral widget.
 */
class ReferralProducer @Inject constructor(
    private val schoolReferralUseCase: SchoolReferralUseCase,
    private val featureControlProvider: FeatureControlProvider,
    private val velbenoCheckAnonymousUseCase: VelbenoCheckAnonymousUseCase,
    private val profileAnalytics: ProfileAnalytics,
    private val profileCoreFeatureRequest: ProfileCoreFeatureRequest
) : UnwidgetProducer {

    /**
     * fromCallable runs the check on each subscription, emits once and completes, so later changes
     * are seen only after a new subscription. An exception from the use case reaches the
     * subscriber as an error.
     */
    override fun observeData(): Observable<List<Any>> = Observable.fromCallable<List<Any>> {
        val referral = schoolReferralUseCase.getReferralInfo()
        // getReferralInfo runs before these checks, even when the widget is off or the user is
        // anonymous. The block is shown based on the link, but it carries the code.
        if (featureControlProvider.isReferralWidgetEnabled() && !velbenoCheckAnonymousUseCase() && referral.link.isNotEmpty()) {
            listOf(ReferralBlock(referral.code))
        } else {
            emptyList()
        }
    }

    fun onShareClicked() {
        // The analytics event is logged before the share is started.
        profileAnalytics.onReferralShareClicked()
        profileCoreFeatureRequest.shareReferral()
    }

    fun onMoreClicked() {
        profileCoreFeatureRequest.openReferralScreen()
    }
}
