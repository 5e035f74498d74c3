package velbeno.words.selfstudy_practice.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy_practice.network.SelfStudyPracticeApi

/**
 * The dialogue practice's screen tests: the stand-in school's [api] for its signed-in user, the app that injects each
 * screen as the test says, and the texts a view shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeadgenTestKit.App::class, qualifiers = "w400dp-h1400dp")
abstract class PracticeScreenTest {

    @get:Rule
    val kit = LeadgenTestKit()

    val context: LeadgenTestKit.App get() = ApplicationProvider.getApplicationContext()
    lateinit var api: SelfStudyPracticeApi

    @Before
    fun signIn() {
        kit.token = "practice-user"
        api = kit.api(SelfStudyPracticeApi::class.java)
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }
}
