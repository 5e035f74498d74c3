package velbeno.words.profilecore

import io.reactivex.Observable

import javax.inject.Provider

import velbeno.words.profilecore.ui.profile.feedback.FeedbackUnwidget
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage

/**
 * What the profile core offers other features: the feedback block and the goals/interests storage.
 */
interface CoreProfileFeatureApi {

    fun getFeedbackUnwidget(): Provider<FeedbackUnwidget>

    /** The user's goals when [isGoal], otherwise the user's interests. */
    fun getRequirementUpdate(isGoal: Boolean): UserRequirementStorage

    /** True while the user still has to choose interests. */
    fun needInitInterest(): Boolean

    /** Whether the user's interests are still empty (mywords asks it as hasEmptyInterests). */
    fun hasInterestsUseCase(): Observable<Boolean>
}
