package velbeno.words.punchsocial

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.appcommon.data.preferences.ContentLocalePreferences
import velbeno.words.appcommon.domain.language.ContentLanguageManagerImpl
import velbeno.words.appcommon.domain.language.ContentLanguagesProvider
import velbeno.words.core.data.AppType
import velbeno.words.core.util.ui.SystemLocaleProvider
import velbeno.words.domain.featurecontrol.FeatureControlImpl
import velbeno.words.messenger.data.preferences.UserPreferencesMImpl
import velbeno.words.punchsocial.data.network.PunchApi
import velbeno.words.punchsocial.data.prefs.PunchUserPrefImpl
import velbeno.words.punchsocial.domain.chat.channels.DailyMatchUseCase
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSettingsTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    /**
     * Issue 4 (chat settings): a joined user's daily chat buddy is off until they switch it on; the choice is kept by
     * the rooms service, so the settings show it again next time.
     */
    @Test
    fun theDailyChatBuddyIsOffUntilSwitchedOnAndStaysOn() {
        val userPreferences = UserPreferencesMImpl(kit.context).apply { appType.set(AppType.JOINED_WORDS) }
        val locale = object : ContentLocalePreferences {
            override var contentLocale: String? = null
        }
        val featureControl = FeatureControlImpl(
            userPreferences,
            ContentLanguageManagerImpl(ContentLanguagesProvider(), SystemLocaleProvider(kit.context), locale, kit.context)
        )
        val dailyMatch = DailyMatchUseCase(kit.api(PunchApi::class.java), PunchUserPrefImpl(kit.context), featureControl)

        val first = dailyMatch.observeDailyMatchEnabled().test()
        kit.idleUntil { first.values().size >= 2 }
        assertEquals(false, first.values().last())
        first.dispose()

        dailyMatch.switchDailyMatchEnabled(true).blockingAwait()

        val again = dailyMatch.observeDailyMatchEnabled().test()
        kit.idleUntil { again.values().lastOrNull() == true }
        assertEquals(true, again.values().last())
    }
}
