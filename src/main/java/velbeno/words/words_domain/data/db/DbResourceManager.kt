package velbeno.words.words_domain.data.db

import android.content.Context
import java.io.File
import javax.inject.Inject
import velbeno.words.words_data.data.audio.AudioResourceManagerImpl

/**
 * The files kept for my words offline (their sounds): a word's file goes when its sound changes,
 * and the files of words I no longer have are cleared.
 */
interface DbResourceManager {
    fun onMeaningSoundChanged(meaningId: Long)

    /**
     * Removes the saved files of the meanings not in [keptMeaningIds].
     */
    fun clearResourcesExcept(keptMeaningIds: Set<Long>)

    /**
     * Clears what the last removal left behind, as far as it is known which meanings are kept.
     */
    fun executeClearOldResource()
}

class DbResourceManagerImpl @Inject constructor(context: Context) : DbResourceManager {

    private val audio = AudioResourceManagerImpl(context)
    private val audioDir = File(context.filesDir, "audio")

    @Volatile
    private var keptMeaningIds: Set<Long>? = null

    override fun onMeaningSoundChanged(meaningId: Long) = audio.onAudioMeaningChanged(meaningId)

    override fun clearResourcesExcept(keptMeaningIds: Set<Long>) {
        this.keptMeaningIds = keptMeaningIds
        audioDir.listFiles()?.forEach { file ->
            val id = file.nameWithoutExtension.toLongOrNull()
            if (id != null && id !in keptMeaningIds) file.delete()
        }
    }

    override fun executeClearOldResource() {
        keptMeaningIds?.let { clearResourcesExcept(it) }
    }
}
