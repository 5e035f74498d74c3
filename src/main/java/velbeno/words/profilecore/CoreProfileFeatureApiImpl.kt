/*
 * Answers the profile core API by delegating to injected providers and to the profile preferences.
 */
package velbeno.words.profilecore

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Provider

import velbeno.words.profilecore.data.preferences.CoreProfilePreferences
import velbeno.words.profilecore.domain.interestedit.GetUserGoalsUseCase
import velbeno.words.profilecore.domain.interestedit.GetUserInterestUseCase
import velbeno.words.profilecore.ui.profile.feedback.FeedbackUnwidget
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage

class CoreProfileFeatureApiImpl @Inject constructor(
    private val feedbackProvider: Provider<FeedbackUnwidget>,
    private val profilePreferences: CoreProfilePreferences,
    private val getUserGoalsUseCaseProvider: Provider<GetUserGoalsUseCase>,
    private val getUserInterestUseCaseProvider: Provider<GetUserInterestUseCase>
) : CoreProfileFeatureApi {

    override fun getFeedbackUnwidget(): Provider<FeedbackUnwidget> = feedbackProvider

    /**
     * Only the provider that matches isGoal is asked, so the other storage type is never built by
     * this call.
     */
    override fun getRequirementUpdate(isGoal: Boolean): UserRequirementStorage =
        if (isGoal) getUserGoalsUseCaseProvider.get() else getUserInterestUseCaseProvider.get()

    /**
     * Read at call time, not observed; later changes need another call.
     */
    override fun needInitInterest(): Boolean = profilePreferences.needInitInterest

    /**
     * Emits the stored value and every later change, inverted. Example: isInterestFill false gives
     * true, meaning interests are still empty; saving an empty interest list makes it emit true
     * again.
     */
    override fun hasInterestsUseCase(): Observable<Boolean> =
        profilePreferences.profileInformation.asObservable().map { !it.isInterestFill }
}
