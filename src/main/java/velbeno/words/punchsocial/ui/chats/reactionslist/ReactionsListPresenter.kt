/*
 * Presenter for the reactions list. When the first view attaches, it subscribes to the
 * aggregated-reactions use case and passes each emitted list to the view through bind.
 * LoadSubscriber, keyed by "SPINNER_INDICATOR_KEY", handles the loading side of the subscription.
 * Opening a profile first closes the list and then navigates.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.messenger.domain.chat.channels.AggregateReactionsForMessageUseCase
import velbeno.words.messenger.domain.chat.channels.ReactionWrapper
import velbeno.words.messenger.domain.users.ObserveChatMemberActivityDataUseCase
import velbeno.words.punchsocial.ui.profile.PunchProfileScreen

@InjectViewState
@FragmentScope
class ReactionsListPresenter @Inject constructor(
    private val userAccountManager: UserAccountManager,
    private val reactionsForMessageUC: AggregateReactionsForMessageUseCase,
    val onlineStatusUC: ObserveChatMemberActivityDataUseCase
) : MoxyBasePresenter<ReactionsListView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onFirstViewAttach runs once per presenter, not on every attach. A view created later
        // gets the list from the view state's recorded bind command instead of a new subscription.
        subscribeUI(reactionsForMessageUC(),
            object : LoadSubscriber<ReactionsListView, List<ReactionWrapper>>("SPINNER_INDICATOR_KEY") {
                override fun onValue(view: ReactionsListView, value: List<ReactionWrapper>) {
                    super.onValue(view, value)
                    view.bind(value)
                }
            })
    }

    fun openProfile(userId: Int) {
        // Own profile is not opened from the reactions list
        if (userAccountManager.getUserIdInt() == userId) return
        // close goes through the view state. If no view is attached, the command is still recorded
        // under the "close" tag and applied when a view next attaches.
        viewState.close()
        router.navigateTo(PunchProfileScreen(userId))
    }
}
