/*
 * Drives the interests widget. On attach it watches the stored interest list and tells the view to
 * show either the preview images or the interests. User actions become router navigation: opening
 * a chat first maps the chosen interest to a ChatRoomArg through the use case and only then
 * navigates, while adding interests goes to the screen returned by featureRequest.
 */
package velbeno.words.punchsocial.ui.meprofile.fillwidget

import javax.inject.Inject
import javax.inject.Named

import moxy.InjectViewState

import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.profilestudent.domain.interestedit.UserRequirementStorage
import velbeno.words.punchsocial.PunchSocialMFR
import velbeno.words.punchsocial.domain.chat.channels.RequirementToChannelMapUseCase
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen

@InjectViewState
class FillInterestPresenter @Inject constructor(
    @Named("INTEREST") private val userInterest: UserRequirementStorage,
    private val channelInfoCheckExist: RequirementToChannelMapUseCase,
    private val featureRequest: PunchSocialMFR
): BaseFillPresenter<FillInterestView>() {

    override fun attachView(view: FillInterestView) {
        super.attachView(view)
        // Each emitted list decides the view state. An empty list gives showPreview, and a list of
        // two models gives bindInterests with both models.
        subscribeUI(userInterest.observeCurrentList(), object : LoadSubscriber<FillInterestView, List<RequirementModel>>() {
            override fun onValue(view: FillInterestView, value: List<RequirementModel>) {
                if(value.isEmpty())
                    view.showPreview()
                else
                view.bindInterests(value)
            }
        })
    }

    override fun openChatByInterest(interest: RequirementModel){
        subscribeUI(channelInfoCheckExist(interest), object : SilenceSubscriber<FillInterestView, ChatRoomArg>(){
            override fun onValue(view: FillInterestView, arg: ChatRoomArg) {
                // Navigation happens only when the use case emits an argument; if nothing is
                // emitted, no chat opens.
                router.navigateTo(JoinedChatScreen(arg))
            }
        })
    }

    override fun openAddScreen() {
        router.navigateTo(featureRequest.getAddScreen(false))
    }

}
