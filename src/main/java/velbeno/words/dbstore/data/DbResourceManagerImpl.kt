/*
 * Links saved audio to stored words. Sound changes are forwarded to AudioResourceManager, and the
 * cleanup looks for saved meaning ids that no stored word still has.
 */
package velbeno.words.dbstore.data

import io.realm.Realm
import javax.inject.Inject
import velbeno.utils.ReusableClosable
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.di.module.DefaultRealm
import velbeno.words.words_data.data.audio.AudioResourceManager
import velbeno.words.words_domain.data.db.DbResourceManager

/**
 * Saved sounds, kept as long as their words are stored.
 */
class DbResourceManagerImpl @Inject constructor(
    @DefaultRealm private val defaultRealm: ReusableClosable<Realm>,
    private val audioResourceManager: AudioResourceManager
) : DbResourceManager {

    override fun onMeaningSoundChanged(meaningId: Long) = audioResourceManager.onAudioMeaningChanged(meaningId)

    override fun executeClearOldResource() {
        // Collected into a Set so that each membership test below is a hash lookup.
        val stored = defaultRealm.use { realm ->
            realm.where(RealmWord::class.java).findAll().map { it.meaningId }.toSet()
        }
        // Example: saved ids {1, 2, 3} with stored words only for 2 lead to
        // onAudioMeaningChanged(1) and onAudioMeaningChanged(3). An empty realm reports every
        // saved id.
        audioResourceManager.savedMeaningIds().filter { it !in stored }.forEach {
            audioResourceManager.onAudioMeaningChanged(it)
        }
    }
}
