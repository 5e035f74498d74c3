package com.velbeno.vimbox_hw.domain.bus

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.velbeno.vimbox_hw.domain.bus.domain.AnswerStatusEvent
import com.velbeno.vimbox_hw.domain.bus.domain.AnswersSavedEvent
import com.velbeno.vimbox_hw.domain.bus.domain.CurrentStateEvent
import com.velbeno.vimbox_hw.domain.bus.domain.ErrorEvent
import com.velbeno.vimbox_hw.domain.bus.domain.InitedEvent
import com.velbeno.vimbox_hw.domain.bus.domain.InitialAnswersLoadedEvent
import com.velbeno.vimbox_hw.domain.bus.domain.StepScore
import com.velbeno.vimbox_hw.domain.bus.domain.StepScoreUpdateEvent
import com.velbeno.vimbox_hw.domain.bus.domain.VimboxWebAppEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import velbeno.words.core.data.BaseUrlProvider
import com.velbeno.vimbox_hw.utils.webUrl

/**
 * The homework web app (the library that checks and keeps the answers) runs in one web view that
 * the whole app shares; the activity in front holds it out of sight. Homework screens send it
 * commands as JavaScript calls, and its messages ({"event": name, "body": {...}} posted to the
 * "VelbenoMobileApp" interface) come out as [events].
 */
@Singleton
class VimboxWebDelegate @Inject constructor(
    private val context: Context,
    private val baseUrlProvider: BaseUrlProvider
) {
    private val gson = Gson()
    private val eventsSubject = PublishSubject.create<VimboxWebAppEvent>()
    private val answersSavedSubject = BehaviorSubject.createDefault(true)
    private var webView: WebView? = null

    val events: Observable<VimboxWebAppEvent> = eventsSubject

    /** False while answers given are kept only on the device. */
    val answersSavedState: Observable<Boolean> = answersSavedSubject

    /** Hands the shared web view to [holder]; with [reload] the web app starts afresh in it. */
    fun attach(holder: (WebView) -> Unit, reload: Boolean = true) {
        val view = webView ?: createWebView().also { webView = it }
        holder(view)
        if (reload) load(view)
    }

    /** The activity holding the view goes away: the view leaves it, and the web app keeps running for the next one. */
    fun detach() {
        webView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /** Starts the web app afresh, so that listeners see its next start only. */
    fun reInit() {
        answersSavedSubject.onNext(true)
        webView?.let(::load)
    }

    fun startExercises(roomHash: String, studentId: Any?, workbookId: Any?, needSync: Boolean, onStarted: (() -> Unit)? = null) {
        command("startExercises", mapOf("roomHash" to roomHash, "studentId" to studentId, "workbookId" to workbookId, "needSync" to needSync))
        onStarted?.invoke()
    }

    fun registerStep(stepUuid: String, stepRevId: String) =
        command("registerStep", mapOf("stepUuid" to stepUuid, "stepRevId" to stepRevId))

    fun registerExercise(stepRevId: String, exerciseId: String, body: Any?) =
        command("registerExercise", mapOf("stepRevId" to stepRevId, "exerciseId" to exerciseId, "body" to body))

    fun destroyExercise(stepRevId: String, exerciseId: String) =
        command("destroyExercise", mapOf("stepRevId" to stepRevId, "exerciseId" to exerciseId))

    fun sendAnswer(stepRevId: String, exerciseId: String, body: Any?) =
        command("answer", mapOf("stepRevId" to stepRevId, "exerciseId" to exerciseId, "body" to body))

    fun sendState(stepRevId: String, exerciseId: String, body: Any?) =
        command("currentState", mapOf("stepRevId" to stepRevId, "exerciseId" to exerciseId, "body" to body))

    fun sendCustomEvent(name: String, json: String) =
        command("customEvent", mapOf("name" to name, "body" to JsonParser.parseString(json)))

    fun exitHomework() = command("exitHomework", emptyMap())

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView = WebView(context.applicationContext).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = VimboxWebChromeClient()
        addJavascriptInterface(this@VimboxWebDelegate, JS_INTERFACE)
    }

    private fun load(view: WebView) {
        view.loadUrl(baseUrlProvider.webUrl("vimbox", "/mobile-lib"))
    }

    private fun command(name: String, args: Map<String, Any?>) {
        val message = gson.toJson(mapOf("command" to name, "args" to args))
        webView?.post { webView?.evaluateJavascript("window.vimboxMobileLib && window.vimboxMobileLib.receive($message)", null) }
    }

    /** The web app's messages; called on a background thread. */
    @JavascriptInterface
    fun postMessage(json: String) {
        val message = runCatching { JsonParser.parseString(json).asJsonObject }.getOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        val body = message.get("body")?.takeIf { it.isJsonObject }
            ?.let { gson.fromJson(it, Map::class.java) as Map<String, Any> } ?: emptyMap()
        val event = when (message.get("event")?.asString) {
            "inited" -> InitedEvent
            "initialAnswersLoaded" -> InitialAnswersLoadedEvent(body["success"] == true)
            "answersSaved" -> AnswersSavedEvent(body["success"] == true).also { answersSavedSubject.onNext(it.success) }
            "answerStatus" -> AnswerStatusEvent(body)
            "currentState" -> CurrentStateEvent(body)
            "error" -> ErrorEvent(Exception(body["message"]?.toString()))
            "stepScoreUpdate" -> StepScoreUpdateEvent(StepScore(body["stepRevId"].toString(),
                StepScore.Score((body["right"] as? Number)?.toFloat() ?: 0f, (body["wrong"] as? Number)?.toFloat() ?: 0f)))
            else -> null
        }
        if (event == null) Timber.d("homework web app: unhandled message $json") else eventsSubject.onNext(event)
    }

    companion object {
        private const val JS_INTERFACE = "VelbenoMobileApp"
    }
}
