/*
 * Loads one user's statistics and pushes them to ProfileStatsView: the reaction count, the sent
 * message count and the vocabulary rating. On first attach it starts three independent
 * subscriptions for the injected user id. Each one delivers to its own view method, so the results
 * can arrive in any order. openRatingScreen moves to the words-used screen.
 */
package velbeno.words.punchsocial.ui.profile

import moxy.InjectViewState

import javax.inject.Inject

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.punchsocial.data.firebase.RatingItem
import velbeno.words.punchsocial.domain.user.ReactionStatFBUseCase
import velbeno.words.punchsocial.domain.user.SentMessagesStatFBUseCase
import velbeno.words.punchsocial.domain.user.VocabRatingUseCase
import velbeno.words.punchsocial.ui.chats.wordsused.WordsUsedScreen

@InjectViewState
@FragmentScope
class ProfileStatsPresenter @Inject constructor(
        @SomeId private val userId: Int,
        private val reactions: ReactionStatFBUseCase,
        private val messages: SentMessagesStatFBUseCase,
        private val vocabRating: VocabRatingUseCase
) : MoxyBasePresenter<ProfileStatsView>() {

    /**
     * The load happens only on the first attach, so a view that attaches again does not start a
     * new load.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadStats(userId)
    }

    private fun loadStats(userId: Int) {
        subscribeUI(reactions.invoke(userId), object : SilenceSubscriber<ProfileStatsView, Int>() {
            override fun onValue(view: ProfileStatsView, value: Int) {
                view.showReactions(value)
            }
        })
        subscribeUI(messages.invoke(userId), object : SilenceSubscriber<ProfileStatsView, Int>() {
            override fun onValue(view: ProfileStatsView, value: Int) {
                view.showMessages(value)
            }
        })
        subscribeUI(
                vocabRating.invoke(userId, 3),
                object : SilenceSubscriber<ProfileStatsView, List<RatingItem>>() {
                    override fun onValue(view: ProfileStatsView, value: List<RatingItem>) {
                        // An empty list shows nothing and leaves any earlier rating on screen.
                        if (value.isNullOrEmpty()) return
                        // The first item's wordsUsed is shown, and the avatars of the remaining
                        // items are shown in reverse order, skipping items without a user. For
                        // example, items [A, B, C] show A's count with avatars [C, B].
                        view.showRating(
                                value.first().wordsUsed,
                                value.drop(1).reversed().mapNotNull { it.user?.avatar }
                        )
                    }
                })
    }

    fun openRatingScreen() {
        router.navigateToOrNewRootTab(WordsUsedScreen)
    }
}
