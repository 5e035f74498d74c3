/*
 * Drives the goals fill widget. On every attach it watches the stored goal list and tells the view
 * to show the chips or, for an empty list, the preview. Chip and button taps arrive as
 * openChatByInterest and openAddScreen and end in router navigation.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import javax.inject.Inject
import javax.inject.Named
import moxy.InjectViewState
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage
import velbeno.words.punchsocial.PunchSocialMFR
import velbeno.words.punchsocial.domain.chat.channels.RequirementToChannelMapUseCase
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen

/**
 * Takes the requirement storage bound under the name GOAL; the use case maps a goal to a chat room
 * and featureRequest supplies the add screen.
 */
@InjectViewState
class FillGoalsPresenter @Inject constructor(
        @Named("GOAL") private val userGoals: UserRequirementStorage,
        private val channelInfoCheckExist: RequirementToChannelMapUseCase,
        private val featureRequest: PunchSocialMFR
) : BaseFillPresenter<FillGoalsView>() {

    override fun attachView(view: FillGoalsView) {
        super.attachView(view)

        subscribeUI(userGoals.observeCurrentList(), object : LoadSubscriber<FillGoalsView, List<RequirementModel>>() {
            override fun onValue(view: FillGoalsView, value: List<RequirementModel>) {
                // An empty list switches to the preview; a list with one or more goals is bound as
                // chips.
                if (value.isEmpty()) view.showPreview() else view.bindInterests(value)
            }
        })
    }

    override fun openChatByInterest(interest: RequirementModel) {
        // Navigation happens only when the use case emits a ChatRoomArg, which is opened as a
        // JoinedChatScreen.
        subscribeUI(channelInfoCheckExist(interest), object : SilenceSubscriber<FillGoalsView, ChatRoomArg>() {
            override fun onValue(view: FillGoalsView, value: ChatRoomArg) {
                router.navigateTo(JoinedChatScreen(value))
            }
        })
    }

    override fun openAddScreen() {
        router.navigateTo(featureRequest.getAddScreen(true))
    }

}
