package velbeno.words.selfstudy.coordinators

import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestCoordinator
import velbeno.words.selfstudy.coordinators.knowledgeTest.KnowledgeLevelTestOutHolder
import velbeno.words.selfstudy.data.model.knowledgeTest.KnowledgeTest
import velbeno.words.selfstudy.data.model.mechanics.Option
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.word.tap.WordTapTranslateFragment
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestPresenter
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestView

/**
 * The knowledge level test (opened from lead generation for a product): each answer leads down the test's tree, to
 * the next exercise or to a result, and the result screen opens for that product.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelfStudyTestKit.App::class)
class KnowledgeLevelTestJobTest {

    private fun word(word: String, right: String, wrong: String) =
        """{"type": "wordTapTranslate", "wordTapTranslate": {"word": "$word", "options": [
            {"answer": "$right", "isCorrect": true}, {"answer": "$wrong", "isCorrect": false}]}}"""

    @Test
    fun answersLeadThroughTheTreeToTheResultForTheProduct() {
        val test = Gson().fromJson("""{"step": {"exercise": ${word("cat", "кот", "собака")}},
            "onCorrect": {"step": {"exercise": ${word("because", "потому что", "поэтому")}},
                "onCorrect": {"step": {"result": "3"}}, "onNotCorrect": {"step": {"result": "2"}}},
            "onNotCorrect": {"step": {"result": "1"}}}""", KnowledgeTest::class.java)
        val results = mutableListOf<Pair<Int, Long?>>()
        val featureRequest = LeadgenTestKit.answering(SelfStudyFeatureRequest::class.java, mapOf(
            "openKnowledgeTestResultScreen" to { args -> results += (args[0] as Int) to (args[1] as Long?) },
            // the test spends no energy: the mechanics only show the infinite sign
            "getHasUserInfiniteEnergy" to { _ -> true }
        ))
        val app = ApplicationProvider.getApplicationContext<SelfStudyTestKit.App>()
        app.provided = listOf(app, featureRequest, LeadgenTestKit.answering(ImageLoader::class.java, emptyMap()))
        SelfStudyExercisesComponent.init(app)

        val exerciseRouter = MvpRouter()
        val screens = mutableListOf<Screen>()
        Cicerone.create(exerciseRouter).navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.filterIsInstance<Replace>().forEach { screens += it.screen }
            }
        })
        KnowledgeLevelTestPresenter(KnowledgeLevelTestCoordinator(exerciseRouter, test),
            KnowledgeLevelTestOutHolder(MvpRouter(), featureRequest)).run {
            setProductId(7L)
            attachView(object : KnowledgeLevelTestView {})
        }

        fun answer(option: Option) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val fragment = (screens.last() as FragmentScreen).createFragment(FragmentFactory()) as WordTapTranslateFragment
            fragment.providePresenter().apply {
                setupWithPayload(fragment.requireArguments().getParcelable("ARG_EXERCISE_DATA")!!)
                onAnsweredSelected(option)
                onContinueClicked()
            }
        }
        answer(Option("кот", true))
        answer(Option("поэтому", false))

        assertEquals(2, screens.size)
        assertEquals(listOf(2 to 7L), results)
        SelfStudyExercisesComponent.reset()
    }
}
