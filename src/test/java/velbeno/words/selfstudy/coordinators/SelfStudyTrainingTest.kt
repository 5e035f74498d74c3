package velbeno.words.selfstudy.coordinators

import android.content.Context
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.leadgeneration.LeadgenTestKit
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.mechanics.Option
import velbeno.words.selfstudy.data.network.SelfStudyApi
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferencesImpl
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.ui.course.anagram.AnagramFragment
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenScreen
import velbeno.words.selfstudy.ui.course.word.tap.WordTapTranslateFragment
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

/**
 * Self-study: a user takes a training of a course lesson (a session of exercises from the school). A wrong answer
 * costs energy and the exercise comes back at the end; the finished session counts for the lesson, is saved to the
 * school and the final screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelfStudyTestKit.App::class)
class SelfStudyTrainingTest {

    @get:Rule
    val kit = LeadgenTestKit()

    @Test
    fun wrongAnswerComesBackAndTheFinishedSessionCountsForTheLesson() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        kit.token = "self-study-user"
        val api = kit.api(SelfStudyApi::class.java)
        val featureRequest = LeadgenTestKit.answering(SelfStudyFeatureRequest::class.java, mapOf(
            "getHasUserInfiniteEnergy" to { _ -> false },
            "isBookIntroLessonAvailable" to { _ -> false }
        ))
        val analytics = SelfStudyTestKit.silent(SelfStudyAnalytics::class.java)
        val sync = SelfStudyTestKit.syncedState(context, api, featureRequest)
        assertEquals(5, sync.getEnergyData()?.charge)

        (context as SelfStudyTestKit.App).provided = listOf(context, sync, featureRequest, SelfStudyTestKit.silent(ImageLoader::class.java))
        SelfStudyExercisesComponent.init(context)
        val router = MvpRouter()
        val screens = mutableListOf<Screen>()
        Cicerone.create(router).navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                commands.filterIsInstance<Replace>().forEach { screens += it.screen }
            }
        })
        // lesson 1 ("Greetings"), its second session: an anagram of "hi", then "goodbye"
        val exercises = api.getSelfStudyExercises(102).blockingGet().exercises
        SelfStudyCoordinator(false, LessonSessionInfo(1, 102, 1, 1, 2, 0, false), router, sync,
            SelfStudyPreferencesImpl(context), featureRequest, analytics,
            LessonCoordinator(router, featureRequest, analytics, sync)).startSelfStudy(exercises)

        fun fragmentOn(screen: Screen) = (screen as FragmentScreen).createFragment(FragmentFactory())
        fun shown() = kit.idle().let { screens.last() }
        fun anagram(answer: List<Int>) = (fragmentOn(shown()) as AnagramFragment).run {
            providePresenter().apply {
                setupWithPayload(requireArguments().getParcelable("ARG_EXERCISE_DATA")!!)
                onCheckClicked(answer)
                onContinueClicked()
            }
        }

        anagram(listOf(0, 1))                                   // "ih": wrong
        assertEquals(4, sync.getEnergyData()?.charge)
        (fragmentOn(shown()) as WordTapTranslateFragment).run {
            providePresenter().apply {
                setupWithPayload(requireArguments().getParcelable("ARG_EXERCISE_DATA")!!)
                onAnsweredSelected(Option("до свидания", true))
                onContinueClicked()
            }
        }
        anagram(listOf(1, 0))                                   // the anagram again: "hi"
        kit.idle()

        assertEquals(listOf("AnagramFragment", "WordTapTranslateFragment", "AnagramFragment"),
            screens.dropLast(1).map { fragmentOn(it).javaClass.simpleName })
        assertEquals(FinalScreenScreen::class.java, screens.last().javaClass)
        assertEquals(4, sync.getEnergyData()?.charge)
        // the school has the lesson's progress: one session of lesson 1 done
        val saved = api.getContentState(null).blockingGet().body()!!
        assertEquals(1, saved.safeLessons().single { it.safeLessonId() == 1 }.safeCompleted())
        SelfStudyExercisesComponent.reset()
    }
}
