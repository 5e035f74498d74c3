package velbeno.words.ui.lockscreen.view

import android.app.Application
import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

import velbeno.words.data.model.lockscreen.LockAnswer
import velbeno.words.data.model.lockscreen.LockExercise
import velbeno.words.ui.lockscreen.presenter.LockScreenPresenter

/**
 * Job 15: the lock-screen quiz shows a word with its answers and goes away once one is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockScreenQuizTest {

    @Test
    fun answeringClosesTheQuiz() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // The overlay sits on the plain background unless the app may write system settings (then it
        // reads the wallpaper, which this Android build can't serve).
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.packageName, AppOpsManager.MODE_ERRORED
        )
        val presenter = LockScreenPresenter()
        val overlay = LockScreenOverlay(context, presenter)
        overlay.open(context)
        presenter.showExercise(LockExercise("apple", "a fruit", listOf(LockAnswer("яблоко", true), LockAnswer("груша", false))))

        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java))
        val root = windowManager.views.single()
        root.measure(0, 0)
        root.layout(0, 0, 480, 800)
        assertEquals("apple", root.findViewById<TextView>(velbeno.words.R.id.word_text).text.toString())
        val answers = root.findViewById<RecyclerView>(velbeno.words.R.id.answers_recycler)
        assertEquals(2, answers.adapter!!.itemCount)

        answers.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(0, windowManager.views.size)
    }
}
