package velbeno.words.selfstudy_practice.ui.practices

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import backend.SelfStudyPracticeRoutes
import backend.StubBackend
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import velbeno.uikit.widget.UIButton
import velbeno.words.core.data.debug.CoreDebugSettingsImpl
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyNoTopicUseCase
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyPracticesUseCase
import velbeno.words.selfstudy_practice.ui.PracticeScreenTest
import velbeno.words.selfstudy_practice.ui.no_topic.SelfStudyNoTopicFragment
import velbeno.words.selfstudy_practice.ui.no_topic.SelfStudyNoTopicPresenter

/**
 * All the topics of the dialogue practice, as the feed block's "show all" opens them; the list ends with a button to
 * suggest a topic the school lacks, and the suggestion reaches the school.
 */
class AllTopicsTest : PracticeScreenTest() {

    @Test
    fun allTopicsAndSuggestingAMissingOne() {
        context.inject = { fragment ->
            when (fragment) {
                is SelfStudyPracticesFragment -> fragment.presenterProvider = Provider {
                    SelfStudyPracticesPresenter(SelfStudyPracticesUseCase(api), CoreDebugSettingsImpl(), kit.router, PracticesMapper())
                }
                is SelfStudyNoTopicFragment -> fragment.presenterProvider = Provider {
                    SelfStudyNoTopicPresenter(SelfStudyNoTopicUseCase(api), kit.router)
                }
            }
        }
        val activity = kit.startActivity()
        kit.router.navigateTo(SelfStudyPracticesScreen)
        kit.idle()

        val list = activity.findViewById<ViewGroup>(R.id.rvPractices)
        assertTrue(texts(list).containsAll(listOf("Travel", "Café", "Work", "Shopping")))
        list.children.mapNotNull { it.findViewById<UIButton>(R.id.btnNoTopic) }.single().performClick()
        kit.idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelfStudyNoTopicFragment>().single()
        val dialogView = dialog.requireView()
        dialogView.findViewById<TextInputEditText>(R.id.edNoTopicText).setText("Job interviews")
        dialogView.findViewById<UIButton>(R.id.btnNoTopicSend).performClick()
        kit.idle()

        val school = StubBackend.state.part("selfstudy_practice") { SelfStudyPracticeRoutes.PracticeState() }
        assertEquals(listOf<Pair<Long?, String>>(null to "Job interviews"), school.suggestions.toList())
        assertEquals(context.getString(R.string.self_study__no_topic_sent),
            dialogView.findViewById<TextView>(R.id.tvNoTopicTitle).text.toString())
    }
}
