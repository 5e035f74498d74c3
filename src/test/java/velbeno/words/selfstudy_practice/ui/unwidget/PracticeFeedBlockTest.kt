package velbeno.words.selfstudy_practice.ui.unwidget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import velbeno.words.core.data.debug.CoreDebugSettingsImpl
import velbeno.words.core.ui.AndroidResourceAdapterImpl
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy_practice.R
import velbeno.words.selfstudy_practice.SelfStudyPracticeFeatureRequest
import velbeno.words.selfstudy_practice.data.models.ui.Practice
import velbeno.words.selfstudy_practice.domain.SelfStudyPracticeFeatureApiImpl
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyPracticesUseCase
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyStoriesUseCase
import velbeno.words.selfstudy_practice.ui.PracticeScreenTest
import velbeno.words.selfstudy_practice.ui.practices.PracticesMapper
import velbeno.words.selfstudy_practice.ui.stories.SelfStudyStoriesFragment
import velbeno.words.selfstudy_practice.ui.stories.SelfStudyStoriesPresenter
import velbeno.words.selfstudy_practice.ui.stories.StoriesMapper

/**
 * The feed's dialogue-practice block: the school's topics from the first page, as the feature API gives the block to
 * the feed; a tap on a topic opens its lessons (with the topics like it), and a paid lesson leads to the paywall.
 */
class PracticeFeedBlockTest : PracticeScreenTest() {

    @Test
    fun feedBlockShowsTopicsAndOpensTheLessonsOfOne() {
        var paywallOpened = 0
        val featureRequest = LeadgenTestKit.answering(SelfStudyPracticeFeatureRequest::class.java, mapOf(
            "getHasPaywall" to { _ -> false },
            "openPayWallScreen" to { _ -> paywallOpened++ }
        ))
        context.inject = { fragment ->
            if (fragment is SelfStudyStoriesFragment) {
                fragment.presenterProvider = Provider {
                    SelfStudyStoriesPresenter(fragment.requireArguments().getParcelable<Practice>("practice")!!.id,
                        SelfStudyStoriesUseCase(api), kit.router,
                        StoriesMapper(AndroidResourceAdapterImpl(context), PracticesMapper()), CoreDebugSettingsImpl(),
                        featureRequest)
                }
            }
        }
        val unwidget = SelfStudyPracticeUnwidget()
        SelfStudyPracticeUnwidget_MembersInjector(Provider {
            SelfStudyPracticeProducer(SelfStudyPracticesUseCase(api), PracticesMapper(), kit.router)
        }).injectMembers(unwidget)
        val block = SelfStudyPracticeFeatureApiImpl(Provider { unwidget }).selfStudyPracticeUnwidget.get()
            as SelfStudyPracticeUnwidget

        val emitted = block.producer.observeData().test().values()
        val practices = (emitted.last().single() as SelfStudyUnwidgetBlock).practices
        assertEquals(listOf("Travel", "Café", "Work", "Shopping"), practices.filterIsInstance<Practice>().map { it.title })
        assertTrue(practices.first() is Practice.New)

        val activity = kit.startActivity()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val view = LayoutInflater.from(activity).inflate(block.layoutId(), content, false)
        content.addView(view)
        @Suppress("UNCHECKED_CAST")
        (block.createVH(view) as BaseVH<Any>).bind(emitted.last().single(), 0, emptySet())
        kit.idle()
        val list = view.findViewById<ViewGroup>(R.id.rvPracticesList)
        assertTrue(texts(list).containsAll(listOf("Travel", "3 lessons", "Café", "2 lessons")))

        list.getChildAt(0).performClick()
        kit.idle()
        content.removeView(view)
        val stories = activity.supportFragmentManager.findFragmentById(LeadgenTestKit.CONTAINER) as SelfStudyStoriesFragment
        kit.idle()
        val shown = texts(stories.requireView())
        assertTrue(shown.containsAll(listOf("Travel", "At the station", "Checking in", "Lost luggage", "Similar topics")))

        val lessons = stories.requireView().findViewById<ViewGroup>(R.id.rvStories)
        lessons.children.first { "Lost luggage" in texts(it) }.performClick()
        assertEquals(1, paywallOpened)
    }
}
