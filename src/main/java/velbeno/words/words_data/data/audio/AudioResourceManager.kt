package velbeno.words.words_data.data.audio

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * The pronunciation files saved for offline use, one per meaning.
 */
interface AudioResourceManager {
    /**
     * The saved file of the meaning, or null when none is saved.
     */
    fun getAudioFile(meaningId: Long): File?

    /**
     * The meaning's sound changed: its saved file is out of date and goes.
     */
    fun onAudioMeaningChanged(meaningId: Long)

    /**
     * The meanings whose sounds are saved.
     */
    fun savedMeaningIds(): List<Long>

    /**
     * Keeps the meaning's sound, so that it plays with no network.
     */
    fun saveAudio(meaningId: Long, bytes: ByteArray)
}

class AudioResourceManagerImpl @Inject constructor(context: Context) : AudioResourceManager {

    private val dir = File(context.filesDir, "audio")

    private fun fileFor(meaningId: Long): File = File(dir, "$meaningId.mp3")

    override fun getAudioFile(meaningId: Long): File? = fileFor(meaningId).takeIf { it.exists() }

    override fun onAudioMeaningChanged(meaningId: Long) {
        fileFor(meaningId).delete()
    }

    override fun savedMeaningIds(): List<Long> =
        dir.listFiles()?.mapNotNull { it.nameWithoutExtension.toLongOrNull() }.orEmpty()

    override fun saveAudio(meaningId: Long, bytes: ByteArray) {
        dir.mkdirs()
        fileFor(meaningId).writeBytes(bytes)
    }
}
