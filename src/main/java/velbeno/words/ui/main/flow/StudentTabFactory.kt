/*
 * Supplies the main tab flow's tab map, keyed by menu item id. Each value pairs a screen with the
 * deep-link key that selects it. The messages tab has no key and is hidden when the chat feature
 * is off.
 */
package velbeno.words.ui.main.flow

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import velbeno.words.R
import velbeno.words.appcommon.ui.maintab.TabValue
import velbeno.words.appcommon.ui.maintab.WordsTabFactory
import velbeno.words.coordinators.FeedBlockDeepLinkKey
import velbeno.words.coordinators.HomeworkDeepLinkKey
import velbeno.words.coordinators.PersonalAccountDeepLinkKey
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.homework.ui.showcase.HomeworkShowcaseTabScreen
import velbeno.words.messenger.ui.chatrooms.ChatRoomsMainScreen
import velbeno.words.ui.feedblock.FeedBlockFragment
import velbeno.words.ui.personal.PersonalAccountTabScreen

/**
 * A student's tabs: the feed, homework, messages (where chats are on) and the personal account.
 * The map keeps this order, and the first tab opens by default.
 */
class StudentTabFactory @Inject constructor(
    context: Context,
    private val featureControlProvider: FeatureControlProvider
) : WordsTabFactory {

    /**
     * Built lazily, so isChatScreenEnabled is read once, on first access; later changes to the
     * flag do not alter this instance's map.
     */
    override val tabs: Map<Int, TabValue> by lazy {
        linkedMapOf(
            R.id.tab_feed to TabValue(FEED_SCREEN, FeedBlockDeepLinkKey),
            R.id.tab_homework to TabValue(HomeworkShowcaseTabScreen, HomeworkDeepLinkKey),
            R.id.tab_messages to TabValue(ChatRoomsMainScreen, hidden = !featureControlProvider.isChatScreenEnabled()),
            R.id.tab_profile to TabValue(PersonalAccountTabScreen, PersonalAccountDeepLinkKey)
        )
    }

    companion object {
        /**
         * One shared FragmentScreen for the feed; its creator makes a new FeedBlockFragment each
         * time it is called.
         */
        private val FEED_SCREEN = FragmentScreen(fragmentCreator = Creator<FragmentFactory, Fragment> { FeedBlockFragment() })
    }
}
