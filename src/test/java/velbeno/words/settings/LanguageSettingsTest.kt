package velbeno.words.settings

import android.app.Application
import android.content.Context

import androidx.test.core.app.ApplicationProvider

import io.reactivex.Completable
import io.reactivex.Observable

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import velbeno.words.appcommon.data.preferences.ContentLocalePreferences
import velbeno.words.appcommon.domain.language.ContentLanguageManagerImpl
import velbeno.words.appcommon.domain.language.ContentLanguagesProvider
import velbeno.words.core.domain.account.Language
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.core.util.ui.SystemLocaleProvider
import velbeno.words.settings.data.model.network.NotificationsSettings
import velbeno.words.settings.ui.languageselect.LanguageSelectView
import velbeno.words.settings.ui.languageselect.LanguageSettingsPresenter
import velbeno.words.words_data.data.model.OfflineWordset

/**
 * Job 12: the dictionary language chosen in the settings becomes the content language once confirmed,
 * and the content is loaded again in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSettingsTest {

    @Test
    fun confirmedLanguageBecomesTheContentLanguage() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val preferences = object : ContentLocalePreferences {
            override var contentLocale: String? = null
        }
        val languages = ContentLanguagesProvider()
        val manager = ContentLanguageManagerImpl(languages, SystemLocaleProvider(context), preferences, context)
        val request = Request()
        val presenter = LanguageSettingsPresenter(request, languages, manager)
        var shown: List<Language> = emptyList()
        var confirmAsked = false
        presenter.attachView(object : LanguageSelectView {
            override fun loadLanguages(languages: List<Language>, selectedLanguage: Language) {
                shown = languages
            }
            override fun showConfirmLanguageDialog() {
                confirmAsked = true
            }
            override fun showProgress(key: String) = Unit
            override fun hideProgress(key: String) = Unit
            override fun showError(tag: String, error: Exception, holder: ShouldBreakHolder) = Unit
        })

        val other = shown.first { it != manager.getContentLanguage() }
        presenter.onContinueClicked(other)
        assertTrue(confirmAsked)
        assertEquals(null, preferences.contentLocale)

        presenter.onLanguageConfirmed(other)
        assertEquals(other, manager.getContentLanguage())
        assertEquals(listOf("language changed", "sync"), request.calls)
    }

    private class Request : SettingsFeatureRequest {
        val calls = mutableListOf<String>()
        override fun getWordsetsInfoIds(): List<Int> = emptyList()
        override fun removeAllWords() = Unit
        override fun performAutoSync() {
            calls += "sync"
        }
        override fun contentLanguageChanged() {
            calls += "language changed"
        }
        override fun observeOfflineWordsets(): Observable<List<OfflineWordset>>? = null
        override fun launchOfflineWordsetScreen(wordsetId: Int) = Unit
        override fun observeSoundSettingsAvailable(): Observable<Boolean?> = Observable.just(true)
        override val notificationsSettings: NotificationsSettings get() = NotificationsSettings()
        override fun saveNotificationsSettings(currentSettings: NotificationsSettings?): Completable = Completable.complete()
    }
}
