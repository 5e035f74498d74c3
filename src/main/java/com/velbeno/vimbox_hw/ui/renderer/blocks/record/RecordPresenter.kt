/*
 * Runs an audio-recording exercise block: it records answers with Recorder, sends them as base64
 * mp3 data through the current-state dispatcher, plays stored attempts with Player, and mirrors
 * playback on a shared bottom PlayerView. View clicks call into the recorder or player, and their
 * listener callbacks update the view. A stopped recording is read, size-checked and sent, and the
 * next state update decides which screen is shown. The id/url maps, uploadingFile, playingRecordId
 * and inErrorState are shared by these paths, and attachView must run before any click handler
 * uses the permission checker or the player panel.
 */
package com.velbeno.vimbox_hw.ui.renderer.blocks.record

import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.util.Base64
import android.util.Base64.NO_WRAP
import androidx.fragment.app.Fragment
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.domain.bus.cache.VimBusPresenter
import com.velbeno.vimbox_hw.domain.bus.domain.ExerciseState
import com.velbeno.vimbox_hw.domain.bus.domain.RecordAnswerData
import com.velbeno.vimbox_hw.ui.renderer.blocks.record.Player.PlayerError
import com.velbeno.vimbox_hw.ui.renderer.blocks.record.Player.PlayerEventsListener
import com.velbeno.vimbox_hw.ui.renderer.blocks.record.Recorder.RecorderError
import com.velbeno.vimbox_hw.ui.renderer.blocks.record.Recorder.RecorderEventsListener
import com.velbeno.vimbox_hw.ui.renderer.processors.CurrentStateProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.VRecord
import com.velbeno.vimbox_hw.ui.widget.EssayResultsView
import com.velbeno.vimbox_hw.ui.widget.PlayerView
import com.velbeno.vimbox_hw.ui.widget.recording.VimRecordView
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import velbeno.words.core.util.PermissionChecker
import velbeno.words.core.util.ext.cast
import timber.log.Timber

class RecordPresenter @Inject internal constructor(
  @ActivityContext private val context: Context,
  private val player: Player,
  private val recorder: Recorder
) : VimBusPresenter<VimRecordView, VRecord>(),
    CurrentStateProcessor {

  /**
   * Assigned in attachView; a permission click before that would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var permissionChecker: PermissionChecker

  override lateinit var currentStateDispatcher: (exId: String, exState: ExerciseState) -> Unit
  /**
   * Last state received, kept so onNotificationClicked can rebuild the view after an error.
   */
  private var currentState: ExerciseState? = null

  private var recordIds: List<Int> = listOf()
  /**
   * Kept as the inverse of urlToRecordId, because player callbacks report only urls; their !!
   * lookups assume the url came from these maps.
   */
  private var recordIdToUrl = emptyMap<Int, String>()
  private var urlToRecordId = emptyMap<String, Int>()
  /**
   * Non-null only while a sent recording awaits its result; handleError then treats errors as
   * upload failures, and a ready-state update counts as success.
   */
  private var uploadingFile: File? = null
  /**
   * Set when playback starts and cleared on stop or cancel; the panel callbacks ignore input while
   * it is null.
   */
  private var playingRecordId: Int? = null
  /**
   * Held weakly so the presenter does not keep the fragment's view alive.
   */
  private var hwPlayerControls: WeakReference<PlayerView>? = null
  /**
   * Set by recorder or player errors and cleared by every state update; it decides what a
   * notification click does.
   */
  private var inErrorState: Boolean = false

  private val recorderCallbacks = object : RecorderEventsListener {
    override fun onStarted() {
      view?.showRecording()
    }

    // Stopping a recording starts the upload at once.
    override fun onStopped(file: File) {
      view?.showUploading()
      upload(file)
    }

    override fun onCanceled() {
      view?.showReadyToRecord()
    }

    override fun onProgress(progressMs: Long) {
      view?.updateRecordingProgress(progressMs)
    }

    override fun onError(error: RecorderError) {
      inErrorState = true
      Timber.e(error)
      view?.showError()
    }
  }

  private val playerCallbacks = object : PlayerEventsListener {
    override fun onStarted(url: String, isSeekable: Boolean, durationMs: Int?) {
      // Null if the url is not in the map, and the !! on the next line then throws.
      playingRecordId = urlToRecordId[url]
      view?.showPlaying(playingRecordId!!, 0, durationMs?.toLong())
      // Restarts the bottom panel at position 0 with sharedPlayerCallbacks, so its buttons act on
      // this presenter's player.
      hwPlayerControls?.get()?.reInit(durationMs, 0, sharedPlayerCallbacks)
      hwPlayerControls?.get()?.setSeekable(isSeekable)
      hwPlayerControls?.get()?.setPlaying(true)
      hwPlayerControls?.get()?.show()
    }

    override fun onStopped(url: String) {
      view?.showStopped(urlToRecordId[url]!!)
      hwPlayerControls?.get()?.setPlaying(false)
      hwPlayerControls?.get()?.hide()
      playingRecordId = null
    }

    override fun onCanceled(url: String) {
      view?.showStopped(urlToRecordId[url]!!)
      hwPlayerControls?.get()?.hide()
      playingRecordId = null
    }

    override fun onBuffering(url: String) {
      hwPlayerControls?.get()?.hide()
      view?.showPlayerLoading(urlToRecordId[url]!!)
    }

    override fun onProgress(progressMs: Int) {
      hwPlayerControls?.get()?.setProgress(progressMs)
      // Depends on onStarted having set playingRecordId first.
      view?.showPlaying(playingRecordId!!, progressMs.toLong(), player.getDuration())
    }

    override fun onError(url: String, error: PlayerError) {
      Timber.e(error, url)
      hwPlayerControls?.get()?.hide()
      inErrorState = true
      view?.showError()
    }
  }

  private val sharedPlayerCallbacks: PlayerView.Callbacks = object : PlayerView.Callbacks {
    override fun onFastForward() {
      if (playingRecordId != null) player.fastForward()
    }

    override fun onFastBackward() {
      if (playingRecordId != null) player.fastBackward()
    }

    override fun onPlayStop() {
      playingRecordId?.let {
        // Passes the current record's url back to togglePlayback, so the panel button acts on the
        // record started from the list.
        player.togglePlayback(recordIdToUrl[it]!!, playerCallbacks)
      }
    }

    override fun onSeek(to: Int) {
      if (playingRecordId != null) player.seekTo(to)
    }
  }

  override fun attachView(view: VimRecordView, viewModel: VRecord, fragment: Fragment) {
    super.attachView(view, viewModel, fragment)
    permissionChecker = PermissionChecker(fragment.requireActivity(), fragment)
    // The fragment layout must contain audio_player_bottom_panel, or the !! throws.
    hwPlayerControls = WeakReference(
        fragment.view?.findViewById<PlayerView>(R.id.audio_player_bottom_panel)!!)

    view.setOnMicPressed { onMicPressed() }
    view.setOnCloseRecorderClicked { onCloseRecorderClicked() }
    view.setOnRecordClicked { onRecordClicked(it) }
    view.setOnAddRecordClicked { onAddRecordClicked() }
    view.setOnSendForReviewClicked { onSendForReviewClicked(it) }
    view.setOnAllowPermissionClicked { onAllowPermissionClicked() }
    view.setOnCancelPermissionClicked { onCancelPermissionClicked() }
    view.setOnExcludeExerciseClicked { onExcludeExerciseClicked() }
    view.setOnNotificationClicked { onNotificationClicked() }
  }

  /**
   * Reads the exercise body and picks one screen. Mark strings go through toFloat, so a
   * non-numeric mark throws NumberFormatException.
   */
  override fun handleCurrentStateUpdate(state: ExerciseState) {
    currentState = state
    val url = state.body["url"] as? String
    val mark = state.body["mark"] as? String
    val markOverall = mark?.toFloat()
    val markComment = state.body["markComment"] as? String
    val marks = state.body["marks"] as? Map<String, Any>
    val markTaskAchievement = marks?.get("Task achievement") as String?
    val markTaskAchievementOverall = markTaskAchievement?.toFloat()
    val markGrammar = marks?.get("Grammar") as String?
    val markGrammarOverall = markGrammar?.toFloat()
    val markVocabulary = marks?.get("Vocabulary") as String?
    val markVocabularyOverall = markVocabulary?.toFloat()
    val marPronunciationAndFluency = marks?.get("Pronunciation and fluency") as String?
    val markPronunciationAndFluencyOverall = marPronunciationAndFluency?.toFloat()
    val sentForReviewAt = state.body["checkedAt"] as? String
    val ignoredAt = state.body["ignoredAt"] as? String
    val rejectedAt = state.body["markedUncheckableAt"] as? String
    val recordId = (state.body["selectedAttemptId"] as? String)?.toInt()
    // Drops null attempts and those missing id or url; ids arrive as strings and are parsed to
    // Int.
    val records = (state.body["attempts"] as? List<Map<String, Any>?>)?.filter {
      it != null && it.containsKey("id") && it.containsKey("url")
    }?.cast<List<Map<String, Any>>>()
    recordIds = records?.map { (it["id"] as String).toInt() } ?: listOf()
    var newRecordIdToUrl = records?.associate { (it["id"] as String).toInt() to it["url"] as String }
    inErrorState = false
    // The order sets precedence: ignoredAt wins over everything. For example, a body with
    // checkedAt, selectedAttemptId "7" and url "u" shows the teacher mark for 7, and the same body
    // without checkedAt shows sent-for-review for 7.
    when {
      ignoredAt != null -> {
        view?.showExcludedExercise()
      }
      rejectedAt != null -> {
        recordIdToUrl = newRecordIdToUrl ?: mapOf()
        urlToRecordId = recordIdToUrl.entries.associate { (id, url) -> url to id }
        view?.showRejectedExercise(recordId!!)
      }
      sentForReviewAt != null -> {
        // Once the answer is checked, only the selected attempt stays playable; selectedAttemptId
        // and url must both be present.
        recordIdToUrl = mapOf(recordId!! to url!!)
        urlToRecordId = mapOf(url to recordId)
        // Every mark is halved, so "8" becomes 4.0. The overall mark falls back to Task
        // achievement, and grammar, vocabulary and pronunciation marks must all be present.
        val marks = EssayResultsView.Marks(
            (markOverall ?: markTaskAchievementOverall!!).div(2),
            markGrammarOverall!!.div(2),
            markVocabularyOverall!!.div(2),
            markPronunciationAndFluencyOverall!!.div(2))
        view?.showTeacherMark(marks, markComment, recordId)
      }
      recordId != null -> {
        recordIdToUrl = mapOf(recordId to url!!)
        urlToRecordId = mapOf(url to recordId)
        view?.showSentForReview(recordId)
      }
      else -> {
        recordIdToUrl = newRecordIdToUrl ?: mapOf()
        urlToRecordId = recordIdToUrl.entries.associate { (id, url) -> url to id }
        view?.showReadyToRecord(recordIds)
        // A pending upload that reaches the ready state counts as success: the file is deleted and
        // the record controls are shown.
        if (uploadingFile != null) onUploadSuccess()
      }
    }
    // Cleared after every branch, so the other branches drop the pending file without deleting it.
    uploadingFile = null
  }

  override fun handleAnswerStatus(data: Map<String, Any>) {
  }

  override fun handleError(message: String?) {
    // uploadingFile is left set here, which lets onRecordClicked(null) retry the same file.
    if (uploadingFile != null) {
      Timber.e("mp3 upload error. File ${uploadingFile}, message: $message")
      onUploadError()
    } else {
      Timber.e("RecordPresenter generic error. Message: $message")
      view?.showNotAvailable()
    }
  }

  override fun onDestroy() {
    player.stop()
    recorder.stop()
    super.onDestroy()
  }

  private fun onMicPressed() {
    view?.let {
      // Fully qualified because the imported PermissionChecker name refers to the velbeno class.
      val permissionCheck = androidx.core.content.PermissionChecker.checkSelfPermission(context, RECORD_AUDIO)
      if (permissionCheck != androidx.core.content.PermissionChecker.PERMISSION_GRANTED) {
        view?.showPermissionRequest()
      } else {
        // The view's recording flag chooses between stop and start; a stop leads through onStopped
        // to upload.
        if (it.isRecording()) {
          recorder.stop()
        } else {
          recorder.start(viewModel.maxRecordLengthSec, recorderCallbacks)
        }
      }
    }
  }

  private fun onCloseRecorderClicked() {
    view?.showRecordsControls()
  }

  private fun onRecordClicked(recordId: Int?) {
    // A null id means retry the pending upload, so uploadingFile must still be set.
    if (recordId == null) {
      view?.showUploading()
      upload(uploadingFile!!)
    } else {
      player.togglePlayback(recordIdToUrl[recordId]!!, playerCallbacks)
    }
  }

  private fun onAddRecordClicked() {
    view?.showReadyToRecord()
  }

  private fun onSendForReviewClicked(recordId: Int) {
    view?.showSentForReview(recordId)
    // The record id is sent in the answer's url field.
    answerDispatcher.invoke(viewModel.exerciseId, RecordAnswerData(url = recordId.toString()))
  }

  private fun onAllowPermissionClicked() {
    permissionChecker.requestPermission(Runnable { view?.showReadyToRecord() }, Runnable {}, null, 0,
        248, RECORD_AUDIO)
    // The ready screen is shown at once, whatever the permission result turns out to be.
    view?.showReadyToRecord()
  }

  private fun onCancelPermissionClicked() {
    view?.showReadyToRecord()
  }

  private fun onExcludeExerciseClicked() {
    view?.showExcludedExercise()
    answerDispatcher.invoke(viewModel.exerciseId, RecordAnswerData(excluded = true))
  }

  private fun onNotificationClicked() {
    // After an error, replaying the last state rebuilds the view and clears inErrorState;
    // otherwise the view just returns to the ready list.
    if (inErrorState) {
      currentState?.let {
        handleCurrentStateUpdate(it)
      }
    } else {
      view?.showReadyToRecord(recordIds)
    }
  }

  private fun upload(file: File) {
    val bytes = file.readBytes()
    // Recordings smaller than the recorder's minimum buffer size count as empty: they are deleted
    // and never sent.
    if (bytes.size < recorder.getRecorderMinBufferSize()) {
      file.delete()
      view?.showReadyToRecord(recordIds)
    } else {
      uploadingFile = file
      // Sent as a state update under mp3buffer; the result comes back through
      // handleCurrentStateUpdate or handleError.
      currentStateDispatcher(viewModel.exerciseId, ExerciseState(hashMapOf("mp3buffer" to bytes.asBase64()))
      )
    }
  }

  /**
   * Builds a data URI; NO_WRAP keeps the base64 on one line.
   */
  private fun ByteArray.asBase64() = "data:audio/mp3;base64," + Base64.encodeToString(this, NO_WRAP)

  private fun onUploadSuccess() {
    uploadingFile?.delete()
    uploadingFile = null
    view?.showRecordsControls()
  }

  private fun onUploadError() {
    view?.showRecordUploadError()
  }
}
