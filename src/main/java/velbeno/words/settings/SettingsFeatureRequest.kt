/*
 * Lists what the settings feature needs from the host app: wordset ids, word removal, auto sync, a
 * content-language hook, offline wordset streams and screens, sound availability, and reading
 * notification settings and saving them as a Completable.
 */
package velbeno.words.settings

import io.reactivex.Completable
import io.reactivex.Observable

import velbeno.words.settings.data.model.network.NotificationsSettings
import velbeno.words.words_data.data.model.OfflineWordset

interface SettingsFeatureRequest {
    fun getWordsetsInfoIds(): List<Int>
    fun removeAllWords()
    fun performAutoSync()
    // TODO добавить observeContentLanguageChanged и вынести это из общих settings
    //  текст ссылок, список словарей(ссылка)
    fun contentLanguageChanged()

    fun observeOfflineWordsets(): Observable<List<OfflineWordset>>?

    fun launchOfflineWordsetScreen(wordsetId: Int)

    fun observeSoundSettingsAvailable(): Observable<Boolean?>

    val notificationsSettings: NotificationsSettings
    fun saveNotificationsSettings(currentSettings: NotificationsSettings?): Completable
}
