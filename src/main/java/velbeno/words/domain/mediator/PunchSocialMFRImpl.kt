/*
 * Connects the punch-social feature to profile-core pieces: the screen for adding goals or
 * interests, requirement storage from CoreProfileFeatureApi, a check of whether aims are filled
 * in, and settings navigation. The same isGoal flag drives getAddScreen and getIRequirementUpdate,
 * so callers that pass the same value get a screen and storage that match.
 */
package velbeno.words.domain.mediator

import com.github.terrakok.cicerone.androidx.AppScreen

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.profilecore.CoreProfileFeatureApi
import velbeno.words.profilecore.domain.interestedit.CheckFillingAimsUseCase
import velbeno.words.profilecore.ui.interestedit.GoalsChooseScreen
import velbeno.words.profilecore.ui.interestedit.InterestChooseScreen
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage
import velbeno.words.punchsocial.PunchSocialMFR
import velbeno.words.ui.settingmain.SettingMainScreen

class PunchSocialMFRImpl @Inject constructor(
    private val checkFillingAimsUseCase: CheckFillingAimsUseCase,
    private val router: MvpRouter,
    private val profileFeatureApi: CoreProfileFeatureApi
) : PunchSocialMFR {
    /**
     * GoalsChooseScreen is a single object, while each call creates a new InterestChooseScreen
     * instance.
     */
    override fun getAddScreen(isGoal: Boolean): AppScreen {
        return if (isGoal) GoalsChooseScreen else InterestChooseScreen()
    }

    override fun getIRequirementUpdate(isGoal: Boolean): UserRequirementStorage =
        profileFeatureApi.getRequirementUpdate(isGoal)

    override fun checkFullAim(): Observable<Boolean> = checkFillingAimsUseCase()

    override fun openSettingsScreen() {
        router.navigateToOrNewRootTab(
            SettingMainScreen,
        )

    }
}
