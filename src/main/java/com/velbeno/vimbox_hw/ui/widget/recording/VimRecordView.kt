/*
 * Runs a compound view for recording and reviewing homework audio: it inflates vb__vim_record_view
 * and switches its child views among states such as not available, ready to record, recording,
 * uploading, playback, review outcomes and permission request. A controller calls
 * setRecordingParams to set the limits, wires callbacks through the setOn* methods, and then calls
 * a show* method whenever the state changes. The shared state is remote_records together with
 * maxRemoteRecords. The number of listed records, measured against the limit, decides whether the
 * mic and add button appear. The selected record decides whether the send button is shown.
 */
package com.velbeno.vimbox_hw.ui.widget.recording

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.widget.EssayResultsView
import kotlinx.android.synthetic.main.vb__vim_record_view.view.*
import java.util.concurrent.TimeUnit

class VimRecordView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Limit on listed records, set by setRecordingParams. Until then it is 0, so micVisibility
     * hides the mic, because childCount >= 0 always holds.
     */
    private var maxRemoteRecords = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.vb__vim_record_view, this)
        orientation = VERTICAL
        add_button.setText(R.string.homework_record_add_button)
        send_button.setText(R.string.homework_record_send_button)
    }

    fun showNotAvailable() {
        // Terminal states hide every child first and then reveal only the views that state needs.
        children.forEach { it.visibility = GONE }
        not_available.visibility = VISIBLE
        na_image.setImageResource(R.drawable.vb__ic_microphone)
    }

    fun showReadyToRecord(remoteRecordIds: List<Int>? = null) {
        local_record.visibility = GONE
        recorder.displayStoppedState()
        add_button.visibility = GONE
        reject_button.visibility = VISIBLE
        remote_records.visibility = VISIBLE
        // A null argument keeps the current list and only resets playback to stopped. A list
        // rebuilds it, numbering records from 1 in list order; for example, ids [42, 57] become
        // records 1 and 2.
        if (remoteRecordIds == null) {
            remote_records.setAllStopped()
            local_record.displayStopped()
        } else {
            remote_records.clear()
            remoteRecordIds.forEachIndexed { index, recordId ->
                remote_records.addRecord(recordId, index + 1)
            }
        }
        // The close button is offered only while some record is selected.
        if (remote_records.selectedRecord == null) {
            recorder.hideCloseButton()
        } else {
            recorder.showCloseButton()
        }
        updateSendButton()
        permission_request.visibility = GONE
        record_notification.visibility = GONE
        // The mic shows only below the limit. With a limit of 3 and 3 listed records it stays
        // gone.
        recorder.visibility = micVisibility
    }

    fun showRecordsControls() {
        recorder.visibility = GONE
        local_record.visibility = GONE
        updateSendButton()
        add_button.visibility = micVisibility
        reject_button.visibility = VISIBLE
        remote_records.visibility = VISIBLE
    }

    fun showUploading() {
        recorder.visibility = GONE
        local_record.visibility = VISIBLE
        // The pending upload is numbered after the listed records; with 2 listed it shows as
        // record 3.
        local_record.recordNumber = remote_records.childCount + 1
        local_record.displayUploading()
        send_button.visibility = VISIBLE
        // Sending stays possible during an upload only if an already listed record is selected.
        send_button.isEnabled = remote_records.selectedRecord != null
        reject_button.visibility = VISIBLE
        remote_records.visibility = VISIBLE
    }

    fun showRecording() {
        local_record.visibility = GONE
        recorder.visibility = VISIBLE
        // Attempts left are the limit minus the records already listed, for example 3 - 1 = 2.
        recorder.maxAttempts = maxRemoteRecords - remote_records.childCount
        recorder.displayRecordingState()
        recorder.hideCloseButton()
        reject_button.visibility = VISIBLE
        remote_records.visibility = VISIBLE
    }

    fun showPlayerLoading(recordId: Int) {
        remote_records.getById(recordId)?.displayUploading()
    }

    fun showPlaying(recordId: Int, positionMs: Long, lengthMs: Long?) {
        val recordView = remote_records.getById(recordId)
        recordView?.displayPlaying()
        // If the length is unknown the timer is hidden. Otherwise both values are truncated to
        // whole seconds, so 1999 ms shows as 1.
        if (lengthMs == null) {
            recordView?.hideTimer()
        } else {
            recordView?.setTimer(
                    TimeUnit.MILLISECONDS.toSeconds(positionMs),
                    TimeUnit.MILLISECONDS.toSeconds(lengthMs)
            )
        }
    }

    fun showStopped(recordId: Int) {
        remote_records.getById(recordId)?.displayStopped()
    }

    fun showError() {
        children.forEach { it.visibility = GONE }
        record_notification.visibility = VISIBLE
        record_notification.error(context.getString(R.string.something_gone_wrong))
    }

    fun showExcludedExercise() {
        children.forEach { it.visibility = GONE }
        record_notification.visibility = VISIBLE
        record_notification.excluded()
    }

    fun showRejectedExercise(recordId: Int) {
        children.forEach { it.visibility = GONE }
        record_notification.visibility = VISIBLE
        record_notification.recordRejected()
        remote_records.visibility = VISIBLE
        // The list is replaced by the single given record, numbered 1; showSentForReview and
        // showTeacherMark do the same.
        remote_records.clear()
        remote_records.addRecord(recordId, 1)
    }

    fun showSentForReview(recordId: Int) {
        children.forEach { it.visibility = GONE }
        record_notification.visibility = VISIBLE
        record_notification.sentForReview()
        remote_records.visibility = VISIBLE
        remote_records.clear()
        remote_records.addRecord(recordId, 1)
    }

    fun showTeacherMark(marks: EssayResultsView.Marks, comment: String?, recordId: Int) {
        children.forEach { it.visibility = GONE }
        review_results.visibility = VISIBLE
        review_results.updateMarks(marks)
        review_results.updateMarkComment(comment)
        remote_records.visibility = VISIBLE
        remote_records.clear()
        remote_records.addRecord(recordId, 1)
    }

    fun showPermissionRequest() {
        recorder.visibility = GONE
        permission_request.visibility = VISIBLE
    }

    fun showRecordUploadError() {
        local_record.displayRetry()
    }

    /**
     * Reads the recorder's own display state instead of tracking it in this class.
     */
    fun isRecording(): Boolean = recorder.isDisplayingRecordingState

    fun updateRecordingProgress(progressMs: Long) {
        recorder.timerMillis = progressMs
    }

    fun setRecordingParams(maxRecordLengthSec: Int, maxRecordAttempts: Int) {
        maxRemoteRecords = maxRecordAttempts
        recorder.recordLimitSec = maxRecordLengthSec
        // This sets the full limit. showRecording later lowers it by the number of records already
        // listed.
        recorder.maxAttempts = maxRecordAttempts
    }

    fun setOnMicPressed(listener: () -> Unit) {
        recorder.onMicButtonClicked = listener
    }

    fun setOnCloseRecorderClicked(listener: () -> Unit) {
        recorder.onCloseButtonClicked = listener
    }

    fun setOnRecordClicked(listener: (Int?) -> Unit) {
        remote_records.onRecordClicked = listener
        // The local (not yet uploaded) record has no id
        local_record.onActionButtonClicked = { listener.invoke(null) }
    }

    fun setOnAddRecordClicked(listener: () -> Unit) {
        add_button.setOnClickListener { listener.invoke() }
    }

    fun setOnSendForReviewClicked(listener: (Int) -> Unit) {
        // The selected record is read when the button is clicked, not when the listener is set.
        // updateSendButton hides the button while nothing is selected.
        send_button.setOnClickListener { listener.invoke(remote_records.selectedRecord!!.recordId) }
    }

    fun setOnAllowPermissionClicked(listener: () -> Unit) {
        permission_request.onOkClicked = listener
    }

    fun setOnCancelPermissionClicked(listener: () -> Unit) {
        permission_request.onCancelClicked = listener
    }

    fun setOnExcludeExerciseClicked(listener: () -> Unit) {
        reject_button.setOnClickListener { listener.invoke() }
    }

    fun setOnNotificationClicked(listener: () -> Unit) {
        record_notification.buttonClickListener = listener
    }

    /**
     * Recomputed on every read, so it reflects the list size at the moment of use.
     */
    private val micVisibility: Int
        get() {
            return if (remote_records.childCount >= maxRemoteRecords) {
                GONE
            } else {
                VISIBLE
            }
        }

    private fun updateSendButton() {
        if (remote_records.selectedRecord == null) {
            send_button.visibility = GONE
        } else {
            send_button.visibility = VISIBLE
            // The button is re-enabled explicitly because showUploading may have disabled it while
            // nothing was selected.
            send_button.isEnabled = true
        }
    }
}
