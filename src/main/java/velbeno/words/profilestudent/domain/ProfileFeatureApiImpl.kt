/*
 * Exposes the student profile feature to other modules: it hands out providers for the profile's
 * UI widgets, reports whether the current user is anonymous, and forwards cancelling a lesson
 * reschedule to LessonControlUseCase. Apart from the talks-for-training widget, it passes on
 * providers rather than widget instances.
 */
package velbeno.words.profilestudent.domain

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilestudent.ProfileFeatureApi
import velbeno.words.profilestudent.ui.bonus.AddedBonusesUnwidget
import velbeno.words.profilestudent.ui.multiproduct.unwidget.MultiProductRootUnwidget
import velbeno.words.profilestudent.ui.profileheader.ProfileHeaderUnwidget
import velbeno.words.profilestudent.ui.referral.ReferralUnwidget
import velbeno.words.profilestudent.ui.singletalks.TalksProductForTrainingUnwidget
import velbeno.words.profilestudent.ui.trial.TrialUnwidget
import velbeno.words.profilestudent.ui.triggers.TriggerBlockUnwidget

class ProfileFeatureApiImpl @Inject constructor(
    private val talksProductForTrainingUnwidgetProvider: Provider<TalksProductForTrainingUnwidget>,
    private val trialProvider: Provider<TrialUnwidget>,
    private val referralProvider: Provider<ReferralUnwidget>,
    private val _statusProvider: Provider<TriggerBlockUnwidget>,
    private val profileHeaderProvider: Provider<ProfileHeaderUnwidget>,
    private val multiProductProvider: Provider<MultiProductRootUnwidget>,
    private val checkAnonymousUseCase: VelbenoCheckAnonymousUseCase,
    private val lessonControlUseCase: LessonControlUseCase,
    private val addedBonusesProvider: Provider<AddedBonusesUnwidget>
) : ProfileFeatureApi {

    /**
     * Returns the injected Provider itself, so the caller chooses when to obtain an instance; the
     * other provider getters work the same way.
     */
    override fun getProfileHeaderUnwidget(): Provider<out Unwidget<*>> {
        return profileHeaderProvider
    }

    override fun getTrialUnwidget(): Provider<out Unwidget<*>> {
        return trialProvider
    }

    override fun getAddedBonusesUnwidget(): Provider<out Unwidget<*>> {
        return addedBonusesProvider
    }

    override fun getMultiProductUnwidget(): Provider<out Unwidget<*>> {
        return multiProductProvider
    }

    override fun getReferralUnwidget(): Provider<out Unwidget<*>> {
        return referralProvider
    }

    override fun getStatusUnwidget(): Provider<out Unwidget<*>> {
        return _statusProvider
    }

    /**
     * Unlike the other getters, this one obtains an instance right away through get().
     */
    override fun getTalksProductForTrainingUnwidget(): Unwidget<*> {
        return talksProductForTrainingUnwidgetProvider.get()
    }

    /**
     * Takes the result straight from the anonymous-check use case on each call.
     */
    override fun isAnonymous(): Boolean {
        return checkAnonymousUseCase.invoke()
    }

    /**
     * Cancels reschedule requests for the product's next lesson; after an earlier failed lesson
     * request, this only re-syncs products.
     */
    override fun cancelReschedule(productId: Long): Completable {
        return lessonControlUseCase.cancelShiftLesson(productId)
    }

}
