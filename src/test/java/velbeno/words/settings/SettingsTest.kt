package velbeno.words.settings

import android.app.Application
import android.app.AlarmManager
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider

import backend.AuthSettingsRoutes
import backend.StubBackend

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Provider

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

import velbeno.words.auth.AuthTestGraph
import velbeno.words.auth.TestFeatureControl
import velbeno.words.core.data.model.SettingItem
import velbeno.words.settings.analytics.SettingsAnalyticsTrackerImpl
import velbeno.words.settings.data.model.UserUIThemeSetting
import velbeno.words.settings.data.model.network.NotificationsSettings
import velbeno.words.settings.data.preferences.SettingsUserPreferencesImpl
import velbeno.words.settings.di.SettingsCategoryScreenModule
import velbeno.words.settings.di.SettingsInnerModule
import velbeno.words.settings.domain.SettingsFeatureApiImpl
import velbeno.words.settings.domain.notification.NotificationsSettingsInteractorImpl
import velbeno.words.settings.domain.notification.NotificationsSettingsManager
import velbeno.words.settings.ui.main.SettingListProducer
import velbeno.words.settings.ui.notifications.NotificationsSettingsScreen
import velbeno.words.words_data.data.model.OfflineWordset

/**
 * Jobs 8 and 11: the settings' theme and categories, and the notification settings with a daily
 * reminder, saved to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val graph = AuthTestGraph(context)

    @After
    fun tearDown() = graph.stop()

    @Test
    fun themeIsKeptAndAppliedAndCategoriesComeInOrder() {
        val api = SettingsFeatureApiImpl(Provider { error("not shown here") }, TestFeatureControl(), SettingsUserPreferencesImpl(context))
        api.setUserTheme(UserUIThemeSetting.Night)

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(UserUIThemeSetting.Night, SettingsFeatureApiImpl(Provider { error("") }, TestFeatureControl(),
            SettingsUserPreferencesImpl(context)).currentTheme())

        val module = SettingsCategoryScreenModule()
        val items = setOf(module.provideContent(), module.provideSound(), SettingItem.EMPTY, module.provideNotification())
        val shown = SettingListProducer(items).observeData().blockingFirst().map { (it as SettingItem).screen }
        assertEquals(NotificationsSettingsScreen, shown.first())
        assertEquals(3, shown.size)
    }

    @Test
    fun dailyReminderIsSavedAndScheduled() {
        graph.finishAuth("learner@mail.example", graph.authApi.login(
            velbeno.words.auth.data.model.network.LoginRequest("learner@mail.example", "learner1")).blockingGet()
        ).blockingAwait()
        val manager = NotificationsSettingsManager(context).apply {
            api = SettingsInnerModule().provideSettingsApi(graph.restBuilder)
            devicePreference = SettingsUserPreferencesImpl(context)
        }
        val interactor = NotificationsSettingsInteractorImpl(context, SettingsAnalyticsTrackerImpl(emptyList()), Request(manager))

        interactor.setPromotionsNotificationsStatusEnabled(false)
        val settings = interactor.addReminderNotification(" ", 9, 30)
        assertEquals("Reminder 1", settings.reminderNotifications.single().title)
        interactor.saveSettings().blockingAwait()

        val stored = StubBackend.state.part("auth-settings") { AuthSettingsRoutes.AuthState() }
            .notificationSettings.getValue(graph.accountManager.userIdInt.toLong()).asJsonObject
        assertEquals(false, stored.get("isPromotionsEnabled").asBoolean)
        assertEquals(30, stored.getAsJsonObject("clientSideMotivation").getAsJsonArray("reminders")[0].asJsonObject.get("minute").asInt)
        assertNotNull(shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm)
    }

    /** The host side of the settings as far as notifications go (the app's SettingsFeatureRequestImpl does the same). */
    private class Request(private val manager: NotificationsSettingsManager) : SettingsFeatureRequest {
        override fun getWordsetsInfoIds(): List<Int> = emptyList()
        override fun removeAllWords() = Unit
        override fun performAutoSync() = Unit
        override fun contentLanguageChanged() = Unit
        override fun observeOfflineWordsets(): Observable<List<OfflineWordset>>? = null
        override fun launchOfflineWordsetScreen(wordsetId: Int) = Unit
        override fun observeSoundSettingsAvailable(): Observable<Boolean?> = Observable.just(true)
        override val notificationsSettings: NotificationsSettings get() = manager.getNotificationsSettings()
        override fun saveNotificationsSettings(currentSettings: NotificationsSettings?): Completable =
            manager.saveNotificationsSettings(currentSettings!!)
    }
}
