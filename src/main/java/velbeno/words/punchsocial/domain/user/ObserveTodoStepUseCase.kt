package velbeno.words.punchsocial.domain.user

import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject
import velbeno.words.core.di.FeatureScope
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.data.model.ImagePicture
import velbeno.words.punchsocial.PunchSocialMFR
import velbeno.words.punchsocial.data.firebase.JoinedOnboardingEntity
import velbeno.words.punchsocial.data.model.TodoStepUiModel

@FeatureScope
class ObserveTodoStepUseCase @Inject constructor(
        private val mfr: PunchSocialMFR,
        private val userProfile: GetPunchUserInfoFromFBUseCase,
        private val onboardingProfile: GetOnboardingPartUserProfileFBUseCase,
        private val userAccountManager: UserAccountManager
) {

    operator fun invoke() = create()

    /**
     * Checklist order is avatar, aims, first reaction, first message; for example,
     * [true,true,false,true] gives showButton false, while showWidget depends only on
     * finishedByUser.
     */
    private fun create(): Observable<TodoStepUiModel> {
        // combineLatest waits until all three sources have emitted once, then re-emits whenever
        // any of them changes.
        return Observable.combineLatest(
                checkAvatar(),
                mfr.checkFullAim(),
                onboardingProfile(),
                Function3(create@ { hasAvatar: Boolean, hasAims: Boolean, onboardion: JoinedOnboardingEntity ->
                    val list = listOf(hasAvatar, hasAims, onboardion.firstReactionSent, onboardion.firstMessageSent)
                    // widget stays visible until the user finishes onboarding; ready once every step is done
                    return@create TodoStepUiModel(
                            showWidget = !onboardion.finishedByUser,
                            checkList = list,
                            showButton = list.none { !it }
                    )
                })
        )
    }

    /**
     * True only when the picture is an ImagePicture; any other picture type counts as no avatar.
     */
    private fun checkAvatar(): Observable<Boolean> {
        return userProfile(userAccountManager.getUserIdInt())
                .map { userModel -> userModel.picture is ImagePicture }
    }

}
