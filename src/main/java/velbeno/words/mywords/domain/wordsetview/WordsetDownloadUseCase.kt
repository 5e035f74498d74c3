/*
 * Saves the sounds of the wordset's shown words to the audio store and publishes the progress
 * through one BehaviorSubject. markWordsetOffline records the choice in preferences and cancels
 * any running download. It then either starts a new download on the io scheduler or drops the
 * saved sounds. The starting state comes from the preference alone, not from the files on disk.
 */
package velbeno.words.mywords.domain.wordsetview

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.audio.AudioResourceManager
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences

/**
 * Keeps the wordset offline: the sounds of its words are saved one after another, with the
 * progress told to [wordsetDownloadListener]; taken back offline, they go again.
 */
class WordsetDownloadUseCase @Inject constructor(
    private val parameters: LocalWordsetData,
    private val wordsetDbRepo: WordsetDbRepo,
    private val preferences: TrainingSettingsPreferences,
    private val audioResourceManager: AudioResourceManager,
    private val httpClient: OkHttpClient
) {
    /**
     * Seeded from the preference, so a listener that subscribes late gets the current state at
     * once.
     */
    private val state = BehaviorSubject.createDefault(savedState())
    /**
     * Holds at most one running download, which every markWordsetOffline call disposes first.
     */
    private var download: Disposable? = null

    val wordsetDownloadData: WordsetDownloadData get() = state.value ?: WordsetDownloadData.WordsetNotDownloaded

    val wordsetDownloadListener: Observable<WordsetDownloadData> = state.hide()

    fun markWordsetOffline(offline: Boolean) {
        preferences.setWordsetShouldSave(parameters.wordsetId, offline)
        download?.dispose()
        if (offline) {
            // Each progress value goes straight into state. Any error resets the state to not
            // downloaded while the preference stays on.
            download = downloadSounds().subscribeOn(Schedulers.io()).subscribe(state::onNext, { state.onNext(WordsetDownloadData.WordsetNotDownloaded) })
        } else {
            // Removal covers all of the wordset's meaning ids, while downloading covers only its
            // shown words.
            wordsetDbRepo.getAllWordsMeaningIds(parameters.wordsetId).forEach { audioResourceManager.onAudioMeaningChanged(it) }
            state.onNext(WordsetDownloadData.WordsetNotDownloaded)
        }
    }

    /**
     * defer reads the words at subscription, on the io thread, rather than when the observable is
     * built.
     */
    private fun downloadSounds(): Observable<WordsetDownloadData> = Observable.defer {
        val words = wordsetDbRepo.getShownWords(parameters.wordsetId)
        Observable.fromIterable(words.withIndex())
            .map { (index, word) ->
                if (audioResourceManager.getAudioFile(word.meaningId) == null) saveSound(word)
                // A word whose file already exists is skipped but still counted, so three words
                // give 1/3, 2/3, 3/3 and then WordsetDownloaded.
                WordsetDownloadData.WordsetDownloadProgress(words.size, index + 1) as WordsetDownloadData
            }
            .concatWith(Observable.just(WordsetDownloadData.WordsetDownloaded))
    }

    private fun saveSound(word: UserWordLocal) {
        // A word without a sound URL saves nothing and still counts as done.
        val url = word.soundUrl ?: return
        // This is a blocking call, which is why the download runs on the io scheduler; use closes
        // the response.
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) {
                // A failed status or an empty body saves nothing and raises no error.
                response.body()?.bytes()?.let { audioResourceManager.saveAudio(word.meaningId, it) }
            }
        }
    }

    /**
     * Only an explicit true counts; a null from a wordset never marked means not downloaded.
     */
    private fun savedState(): WordsetDownloadData =
        if (preferences.isWordsetShouldSave(parameters.wordsetId) == true) WordsetDownloadData.WordsetDownloaded
        else WordsetDownloadData.WordsetNotDownloaded
}
