/*
 * Collects per-call stream milestones and the last error into a mutable template and sends them as
 * one tech-summary event, once a minute and once more when the call ends. startCall resets the
 * template, stamps lastFlushTime and starts a one-minute interval whose ticks flush with the TIMER
 * trigger. onRoomClosed and onLessonExit flush with FINISH, stop the interval and reset the
 * template. The stream callbacks only set flags, so each flush reports the template as it stands
 * then, not what changed since the last send.
 */
package velbeno.schoollesson.domain.techsummary

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import velbeno.schoollesson.data.model.network.TechSummaryEvent
import velbeno.schoollesson.data.network.TechSummaryApi
import velbeno.schoollesson.di.module.RoomHash
import velbeno.uikit.ext.isTablet
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.util.ext.async
import timber.log.Timber

class TechSummaryDispatcher @Inject constructor(
        private val scope: TechSummaryEvent.Scope,
        private val techSummaryApi: TechSummaryApi,
        private val userAccountManager: UserAccountManager,
        private val appMainData: AppMainData,
        @RoomHash private val roomHash: String,
        private val gson: Gson,
        private val context: Context
) : ITechSummaryEvents {

    /**
     * Sent as-is in every event; stays null until setJanusRoomId is called, and resetTemplate does
     * not clear it.
     */
    private var janusRoomId: Int? = null
    /**
     * Start of the current reporting window; while null, createEvent reports a duration of zero.
     */
    private var lastFlushTime: Long? = null
    private var techSummaryTemplate: TechSummaryTemplate = TechSummaryTemplate()

    /**
     * Setting a new subscription disposes the previous one, so calling startCall twice still
     * leaves a single timer running.
     */
    private var disposable: SerialDisposable = SerialDisposable()

    override fun startCall() {
        resetTemplate()
        lastFlushTime = System.currentTimeMillis()

        disposable.set(
                Observable.interval(1, TimeUnit.MINUTES).subscribe {
                    flush(TechSummaryEvent.Trigger.TIMER)
                }
        )
    }

    override fun onLocalStreamReady() {
        techSummaryTemplate.localStreamReady = true
    }

    override fun onLocalStreamPublished() {
        techSummaryTemplate.localStreamPublished = true
    }

    override fun onRemoteStreamReady() {
        techSummaryTemplate.remoteStreamReady = true
    }

    override fun onError(msg: String?) {
        techSummaryTemplate.error = msg
    }

    override fun onRoomClosed() {
        flushAndStop()
    }

    override fun onLessonExit() {
        flushAndStop()
    }

    private fun flushAndStop() {
        flush(TechSummaryEvent.Trigger.FINISH)
        // Setting null disposes the running interval, so no TIMER flush follows the FINISH one.
        disposable.set(null)
        // Safe to reset here because flush built its event synchronously, so the FINISH event
        // still carries the flags.
        resetTemplate()
    }

    override fun setJanusRoomId(roomId: Int) {
        janusRoomId = roomId
    }

    private fun createEvent(): TechSummaryEvent {
        val summary = TechSummaryEvent.Summary(
                techSummaryTemplate.localStreamReady,
                techSummaryTemplate.localStreamPublished,
                techSummaryTemplate.remoteStreamReady,
                techSummaryTemplate.error?.let {
                    TechSummaryEvent.DetailsError(message = it)
                },
                System.currentTimeMillis() - (lastFlushTime ?: System.currentTimeMillis()),
                createMobileInfo()
        )

        return TechSummaryEvent("tech-summary-minute",
                roomHash,
                userAccountManager.userIdInt,
                roomId = janusRoomId,
                details = TechSummaryEvent.Details(summary),
                scope = scope
        )
    }

    /**
     * Describes the device: platform, OS release, app version, "manufacturer; model" and whether
     * it is a tablet or a phone.
     */
    private fun createMobileInfo(): TechSummaryEvent.MobileInfo = TechSummaryEvent.MobileInfo(
            "android",
            Build.VERSION.RELEASE,
            appMainData.versionName,
            "${Build.MANUFACTURER}; ${Build.MODEL}",
            if (context.isTablet) "tablet" else "phone")

    private fun resetTemplate() {
        techSummaryTemplate = TechSummaryTemplate()
    }

    private fun flush(trigger: TechSummaryEvent.Trigger) {
        val event: TechSummaryEvent = createEvent()
        // The trigger is set before the details are serialised, so it ends up inside detailsJson.
        event.details.summary.trigger = trigger
        event.detailsJson = gson.toJson(event.details)

        techSummaryApi.sendEvents(listOf(event))
                .async()
                .retry(3)
                .subscribe({
                    // Only a successful send moves the window start, so after a failed send the
                    // next duration also covers the failed window.
                    lastFlushTime = System.currentTimeMillis()
                }, {
                    Timber.e(it)
                })
    }
}
