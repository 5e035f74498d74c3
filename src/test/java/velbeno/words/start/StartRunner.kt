package velbeno.words.start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import backend.LessonRoutes
import backend.StubBackend
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import java.io.FileOutputStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock

/**
 * Runs the app as its manifest declares it (the Application, then the launcher activity) with the
 * stand-in backend on localhost, and plays steps on it as a user would:
 *   tap <id>            tap "<text>"           type <id> <text>        scroll <id> [up|down]
 *   touch <id> [left|right]    longtap <id>
 *   back                wait [ms]              # comment
 * A step's view that is not on screen yet is waited for, up to [BOUND_MS].
 * After each step it prints the texts on screen and writes a PNG into [outDir].
 * It names no class of the app: the activities come from the manifest and the intents they start.
 */
class StartRunner(private val outDir: File, private val out: (String) -> Unit = ::println) {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shot = 0

    val top: Activity get() = stack.last().get()

    /** The intents the app sent to other apps (a browser, a store, a mail app, the share sheet), oldest first. */
    val outside = ArrayList<Intent>()

    /** A push arrives through the messaging service the manifest names. */
    fun push(data: Map<String, String>) {
        val action = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(action, 0).single().serviceInfo.name
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<Service>).create().get() as FirebaseMessagingService
        service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build())
        settle(WAIT_MS)
    }

    /** The view of the top activity whose id has the name [id]. */
    fun view(id: String): View = top.findViewById(top.resources.getIdentifier(id, "id", top.packageName))

    /** What the app sent on the room channel [channel] as [event] (the Pusher stand-in's record), oldest first. */
    fun sent(channel: String, event: String) = StubBackend.state.part("lesson") { LessonRoutes.LessonState() }.pusher.received
        .filter { it.first == channel && it.second == event }.map { it.third }

    /** Starts the stand-in backend, points the app at it, and opens the launcher activity (or [intent]). */
    fun launch(intent: Intent = launcherIntent()) {
        val url = StubBackend.start()
        BackendSetting.pointAt(app, url)
        send(intent)
        report("start")
    }

    /** The user opens the app again from the launcher, its activities closed first; the backend keeps running. */
    fun relaunch() {
        closeFrom(0)
        send(launcherIntent())
        report("relaunch")
    }

    /** The top activity is built again, as on a turn of the phone or a switch of the system's night (no configChanges). */
    fun recreate() {
        stack.last().recreate()
        settle(WAIT_MS)
        report("recreate")
    }

    /** The device hands [intent] to the app (a link, a notification, another app): the activity the manifest names opens. */
    fun send(intent: Intent) {
        if (intent.component == null) intent.component = intent.resolveActivity(app.packageManager)
        open(intent)
        settle(WAIT_MS)
    }

    private fun launcherIntent(): Intent {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        return launcher.setClassName(info.packageName, info.name)
    }

    /**
     * Signs in from the first-run screen with the stand-in backend's demo account, as a user does, waits for the main
     * tabs and closes the dialog that the tab flow shows (at once or a little later) on a device without Google Play
     * services (Robolectric's has none).
     */
    fun signIn() {
        runSteps(listOf("tap \"Sign in\"", "type uikit__text_input__edit learner@mail.example", "tap button"))
        waitFor("Sign in with password")
        runSteps(listOf("tap \"Sign in with password\"", "type uikit__text_input__edit learner1", "tap button_login"))
        waitFor("] Profile")
        if (shows("[button1]")) step("tap button1")
    }

    /** Waits, a step's wait at a time and [ms] at most, until a text on screen holds [text]; fails if none does by then. */
    fun waitFor(text: String, ms: Long = BOUND_MS) {
        waitUntil(ms) { check(screenTexts().any { it.contains(text) }) { "no text holding \"$text\" on screen: ${screenTexts()}" } }
    }

    /** Whether a text holding [text] shows within [ms]: for what may or may not come. */
    fun shows(text: String, ms: Long = BOUND_MS) = runCatching { waitFor(text, ms) }.isSuccess

    /**
     * Tries [check] (assertions on the screen or the stand-in's state), a step's wait between tries, until it passes,
     * [ms] at most; then fails as its last try did.
     */
    fun <T> waitUntil(ms: Long = BOUND_MS, check: () -> T): T {
        val end = System.currentTimeMillis() + ms
        while (true) {
            val tried = runCatching(check)
            if (tried.isSuccess || System.currentTimeMillis() >= end) return tried.getOrElse { throw AssertionError("after ${ms / 1000} s: ${it.message}", it) }
            settle(WAIT_MS)
        }
    }

    fun stop() {
        closeFrom(0)
        StubBackend.stop()
    }

    fun runSteps(lines: List<String>) {
        lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { step(it) }
    }

    fun step(line: String) {
        val (command, rest) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (command) {
            "tap" -> tap(find(rest))
            "longtap" -> generateSequence(find(rest)) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
            "type" -> {
                val (target, text) = rest.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                (find(target) as EditText).setText(text.removeSurrounding("\""))
            }
            "scroll" -> {
                val (target, way) = rest.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "down" } }
                scroll(find(target), way == "up")
            }
            "touch" -> {
                val (target, side) = rest.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "left" } }
                touch(find(target), if (side == "right") 0.9f else 0.1f)
            }
            "back" -> top.onBackPressed()
            "wait" -> settle(rest.toLongOrNull() ?: WAIT_MS)
            else -> error("unknown step: $line")
        }
        settle(WAIT_MS)
        report(line)
    }

    /** The visible texts of every window, top activity first. */
    fun screenTexts(): List<String> = rootViews().flatMap { root ->
        val texts = ArrayList<String>()
        walk(root) { view ->
            if (view is TextView && view.isShown) {
                val text = view.text?.toString().orEmpty()
                val shown = if (text.isEmpty() && view is EditText) "(${view.hint ?: ""})" else text
                if (shown.isNotBlank()) texts += idName(view)?.let { "[$it] $shown" } ?: shown
            }
        }
        texts
    }

    private fun report(title: String) {
        out("== ${++shot}. $title (${top.javaClass.simpleName})")
        screenTexts().forEach { out("   $it") }
        val file = File(outDir, "%02d-%s.png".format(shot, title.replace(Regex("[^A-Za-z0-9]+"), "_").trim('_').take(40)))
        screenshot(file)
        out("   -> $file")
    }

    fun screenshot(file: File) {
        val decor = top.window.decorView
        val width = decor.rootView.width.takeIf { it > 0 } ?: app.resources.displayMetrics.widthPixels
        val height = decor.rootView.height.takeIf { it > 0 } ?: app.resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        rootViews().forEach { root ->
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Runs the main looper until [ms] passed, the device clock moving with it (delayed work runs when due), letting
     * background (Rx io) threads answer meanwhile.
     */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            idleFor(20)
            followActivities()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        idleFor(0)
        followActivities()
    }

    /**
     * The main looper's idleFor: runs the tasks due within [ms], the clock moving to each. Each frame of an animation
     * asks for the next a vsync (one frame's time) later, so an endless one (a showcase that scrolls on and on) would
     * keep Robolectric's own idle running for ever: here frames stop [FRAMES_MS] past the pass and go on in the next.
     */
    private fun idleFor(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + ms
        while (SystemClock.uptimeMillis() <= end + FRAMES_MS) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > maxOf(end, SystemClock.uptimeMillis())) break
            advanceTo(next)
            looper.runOneTask()
        }
        advanceTo(end)
    }

    private fun advanceTo(time: Long) {
        val now = SystemClock.uptimeMillis()
        if (time > now) ShadowSystemClock.advanceBy(Duration.ofMillis(time - now))
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            closeFrom(0)
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && stack.any { it.get().javaClass == type }) {
            val target = stack.indexOfLast { it.get().javaClass == type }
            if (target == stack.size - 1) {
                stack.last().newIntent(intent)
            } else {
                closeFrom(target + 1)
                stack.last().newIntent(intent).restart().resume()
            }
            return
        }
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(type, intent).setup()
    }

    /** Closes the activities from [index] up: the top one is resumed, those under it are stopped already. */
    private fun closeFrom(index: Int) {
        var top = true
        while (stack.size > index) {
            val controller = stack.removeAt(stack.size - 1)
            if (top) controller.pause().stop()
            controller.destroy()
            top = false
        }
    }

    /** Opens the activities the app started, and closes those that finished. */
    private fun followActivities() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
            if (next != null) {
                if (next.component == null) next.component = next.resolveActivity(app.packageManager)
                if (next.component?.packageName == app.packageName) open(next) else outside += next
                continue
            }
            val finished = stack.indexOfLast { it.get().isFinishing }
            if (finished < 0) return
            val wasTop = finished == stack.size - 1
            stack.removeAt(finished).apply { if (wasTop) pause().stop() }.destroy()
            if (wasTop) stack.lastOrNull()?.restart()?.resume()
        }
    }

    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<String>
        val views = names.mapNotNull { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View? }
            .filter { it.isShown }
        val decor = top.window.decorView
        return listOf(decor) + views.filter { it !== decor && belongsToTop(it) }
    }

    private fun belongsToTop(view: View): Boolean = generateSequence(view.context) {
        (it as? android.content.ContextWrapper)?.baseContext
    }.any { it === top }

    /** The view [target] names, waited for (up to the bound) if it is not on screen yet. */
    private fun find(target: String): View = waitUntil { findShown(target) }

    private fun findShown(target: String): View {
        val roots = rootViews().asReversed()
        if (target.startsWith("\"")) {
            val text = target.removeSurrounding("\"")
            val views = roots.flatMap { root -> ArrayList<TextView>().also { list -> walk(root) { if (it is TextView && it.isShown) list += it } } }
            return views.firstOrNull { it.text.toString().trim().equals(text, ignoreCase = true) }
                ?: views.firstOrNull { it.text.toString().contains(text, ignoreCase = true) }
                ?: error("no view with text \"$text\" on screen")
        }
        val id = app.resources.getIdentifier(target, "id", app.packageName).takeIf { it != 0 }
            ?: app.resources.getIdentifier(target, "id", "android")
        require(id != 0) { "no id named $target" }
        return roots.firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: error("no view with id $target on screen")
    }

    /** Clicks the view or its nearest clickable parent; a row of a list (a dialog's choices) is its list's item click. */
    private fun tap(view: View) {
        val chain = generateSequence(view) { it.parent as? View }.toList()
        val clickable = chain.indexOfFirst { it.isClickable }
        val list = chain.indexOfFirst { it is AbsListView }
        if (list > 0 && (clickable < 0 || clickable >= list)) {
            val owner = chain[list] as AbsListView
            val position = owner.getPositionForView(chain[list - 1])
            owner.performItemClick(chain[list - 1], position, owner.getItemIdAtPosition(position))
        } else {
            chain.getOrElse(clickable) { view }.performClick()
        }
    }

    private fun scroll(view: View, up: Boolean) {
        val scrollable = generateSequence(view) { it.parent as? View }
            .firstOrNull { it is RecyclerView || it is ScrollView || it is NestedScrollView } ?: view
        when (scrollable) {
            is RecyclerView -> {
                val count = scrollable.adapter?.itemCount ?: 0
                if (count > 0) scrollable.scrollToPosition(if (up) 0 else count - 1)
            }
            is ScrollView -> scrollable.fullScroll(if (up) View.FOCUS_UP else View.FOCUS_DOWN)
            is NestedScrollView -> scrollable.fullScroll(if (up) View.FOCUS_UP else View.FOCUS_DOWN)
            else -> scrollable.scrollBy(0, if (up) -scrollable.height else scrollable.height)
        }
    }

    /** A finger's tap (down, then up) at [xFraction] of the view's width, half its height: for views that read touches. */
    private fun touch(view: View, xFraction: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, view.width * xFraction, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun walk(view: View, action: (View) -> Unit) {
        action(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), action)
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull()

    companion object {
        const val WAIT_MS = 300L
        const val BOUND_MS = 15000L
        private const val FRAMES_MS = 2000L
    }
}
